/*
 * Binds each Language into item_top_bar_language and reports taps on its title view through
 * itemClickListener; while that listener is null, taps do nothing.
 */
package com.raldavik.raldavik.ui.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Language
import com.raldavik.raldavik.databinding.ItemTopBarLanguageBinding
import com.raldavik.raldavik.ext.onClick

class TopBarLanguageAdapter :
    BaseQuickAdapter<Language, BaseDataBindingHolder<ItemTopBarLanguageBinding>>(R.layout.item_top_bar_language) {

    var itemClickListener: ((Language) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemTopBarLanguageBinding>,
        item: Language
    ) {
        holder.dataBinding?.language = item
        // The handler is set again on every bind, so a recycled row reports the language it now
        // shows.
        holder.dataBinding?.tvTitle?.onClick {
            itemClickListener?.invoke(item)
        }
    }
}
