/*
 * Shows the user's NFTs, giving each row's binding both the item and the adapter's context. The
 * whole tapped Nft is handed to onNftClickListener, which the host assigns.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Nft
import com.raldavik.raldavik.databinding.ItemMyNftBinding
import com.raldavik.raldavik.ext.onClick

class MyNftAdapter : BaseQuickAdapter<Nft, BaseDataBindingHolder<ItemMyNftBinding>>(R.layout.item_my_nft) {
    var onNftClickListener: ((Nft) -> Unit)? = null
    override fun convert(holder: BaseDataBindingHolder<ItemMyNftBinding>, item: Nft) {
        holder.dataBinding?.run {
            nft = item
            // Inside run the receiver is the binding, so the adapter label is needed to read the
            // adapter's context into the binding's own context variable.
            this.context = this@MyNftAdapter.context
            container.onClick { onNftClickListener?.invoke(item) }
        }
    }
}
