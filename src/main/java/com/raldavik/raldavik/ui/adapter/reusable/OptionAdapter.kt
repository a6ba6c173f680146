/*
 * Binds each Option to its row through data binding. When the row's item layout is tapped, it
 * passes that Option to onItemClick if a callback is set.
 */
package com.raldavik.raldavik.ui.adapter.reusable

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.Option
import com.raldavik.raldavik.databinding.ItemOptionBinding

class OptionAdapter : BaseQuickAdapter<Option, BaseDataBindingHolder<ItemOptionBinding>>(R.layout.item_option) {

    private var onItemClick: ((Option) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemOptionBinding>, item: Option) {
        holder.dataBinding?.setItem(item)

        holder.dataBinding?.itemLayout?.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }
}
