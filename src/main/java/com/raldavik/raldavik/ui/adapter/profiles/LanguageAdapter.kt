/*
 * Binds each Language to an item_language row and forwards taps on the container to
 * onItemClickListener. The check icon is shown only on the row whose code equals the app's current
 * locale tag.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Language
import com.raldavik.raldavik.databinding.ItemLanguageBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LocaleHelper

class LanguageAdapter : BaseQuickAdapter<Language, BaseDataBindingHolder<ItemLanguageBinding>>(R.layout.item_language) {

    override fun convert(holder: BaseDataBindingHolder<ItemLanguageBinding>, language: Language) {
        val binding = holder.dataBinding
        binding?.language = language
        binding?.container?.onClick {
            onItemClickListener?.invoke(language)
        }

        // The tag is read on every bind, so the check mark moves only when rows are rebound. The
        // comparison is an exact string match.
        val currentCode = LocaleHelper.localeTag(context)
        if(language.code == currentCode){
            holder.dataBinding?.selectedIcon.visible()
        } else {
            holder.dataBinding?.selectedIcon.gone()
        }

    }

    var onItemClickListener: ((Language) -> Unit)? = null


    fun setOnItemClickCallback(callback: (Language) -> Unit) {
        onItemClickListener = callback
    }
}
