/*
 * Builds the love-sentence home fragment from two separate requests, each given the fragment's
 * lifecycleScope. One request fetches three sentences for the top text views, and the other
 * fetches ten sentences that are appended to the list adapter. The two callbacks write to
 * different views, so the order in which they finish does not matter. Two "more" labels open other
 * activities. The information-flow ad is loaded on each resume and destroyed with the fragment.
 */
package com.lansadex.module_words_of_love

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.cwenlv.module_tianxing_model.RequestAPIUtil
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_words_of_love.databinding.FragmentWordsOfLoveBinding
import com.lansadex.module_words_of_love.databinding.ItemWordsFlowBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class WordsOfLoveFragment : BaseFragment<BaseViewModel, FragmentWordsOfLoveBinding>(
    FragmentWordsOfLoveBinding::inflate
) {
    override fun initView() {
        setRootStatusBarPadding()

        val adapter = AdapterUtils.createBindingAdapter<String, ItemWordsFlowBinding> { holder, item ->
            holder.binding.itemText.text = item
        }
        binding.rv.adapter = adapter
        RequestAPIUtil.getRusticLoveWords(lifecycleScope, 3, { answer ->
            binding.tvTop1.text = answer[0]
            binding.tvTop2.text = answer[1]
            binding.tvTop3.text = answer[2]
        }, { failureCode ->
            Log.d("获取失败", "错误：$failureCode")
        })
        RequestAPIUtil.getRusticLoveWords(lifecycleScope, 10, { answer ->
            adapter.addData(answer)
        }, { failureCode ->
            Log.d("获取失败", "错误：$failureCode")
        })


        binding.tvMore.setOnClickListener {
            goActivity(WordsOfLoveActivity2::class.java)
        }
        binding.tvTopMore.setOnClickListener {
            goActivity(WordsOfLoveActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to the fragment requests the ad again.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
