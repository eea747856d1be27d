/*
 * Shows a screen of love sentences. A request for eight sentences fills two headline text views
 * and a list. Each list row pairs a sentence with an image and a copy button. The adapter is
 * attached before the request, so the success callback only appends to it, and a failure is only
 * logged. An information-flow ad is loaded into binding.ad on every resume and torn down on
 * destroy.
 */
package com.lansadex.module_words_of_love

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.cwenlv.module_tianxing_model.RequestAPIUtil
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_words_of_love.databinding.ActivityWordsOfLove3Binding
import com.lansadex.module_words_of_love.databinding.ItemWordsBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class WordsOfLoveActivity3 :
    BaseActivity<BaseViewModel, ActivityWordsOfLove3Binding>(ActivityWordsOfLove3Binding::inflate) {
    /**
     * 数据集合
     */
    private val data by lazy { mutableListOf<String>() }

    override fun initView() {
        changeBarState { statusBarDarkFont(true) }
        setRootBarPadding()

        val adapter = AdapterUtils.createBindingAdapter<String, ItemWordsBinding> { holder, item ->
            holder.binding.apply {
                // 展示图片
                val index = holder.bindingAdapterPosition % ModuleConstants.img2.size
                ivImg.setImageResource(ModuleConstants.imgs[index])
                // 展示文字
                itemText.text = item
                // 拷贝文字
                itemCopy.setOnClickListener {
                    // Each tap replaces the clipboard's primary clip with this row's sentence,
                    // labelled "text".
                    val clipboard = holder.itemView.context
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("text", item))
                }
            }
        }


        binding.rv.adapter = adapter
        RequestAPIUtil.getRusticLoveWords(lifecycleScope, 8, { answer ->
            data.addAll(answer)
            // Reads the first two sentences directly, so this callback needs at least two items in
            // answer.
            binding.tvWord1.text = answer[0]
            binding.tvWord2.text = answer[1]
            adapter.addData(answer)
        }, { failureCode ->
            Log.d("获取失败", "错误：$failureCode")
        })
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

}
