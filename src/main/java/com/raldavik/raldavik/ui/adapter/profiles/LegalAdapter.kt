/*
 * Binds each Legal entry to an item_legal row through data binding. It passes the entry to
 * onItemClickListener when the container is tapped, and setOnItemClickCallback sets that same
 * listener.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Legal
import com.raldavik.raldavik.databinding.ItemLegalBinding
import com.raldavik.raldavik.ext.onClick

class LegalAdapter : BaseQuickAdapter<Legal, BaseDataBindingHolder<ItemLegalBinding>>(R.layout.item_legal) {

    override fun convert(holder: BaseDataBindingHolder<ItemLegalBinding>, leg: Legal) {
        val binding = holder.dataBinding
        binding?.legal = leg
        // The click handler is set on every bind, so a reused row reports its current entry.
        binding?.container?.onClick {
            onItemClickListener?.invoke(leg)
        }
    }

    var onItemClickListener: ((Legal) -> Unit)? = null

    fun setOnItemClickCallback(callback: (Legal) -> Unit) {
        onItemClickListener = callback
    }
}
