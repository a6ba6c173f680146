/*
 * Shows each searched Product in a row bound through data binding and hands a tapped row's Product
 * to the listener given to setOnItemClick; until that is called, taps do nothing.
 */
package com.raldavik.raldavik.ui.adapter.home.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.databinding.ItemSearchProductBinding
import com.raldavik.raldavik.ext.onClick

class SearchProductAdapter :
    BaseQuickAdapter<Product, BaseDataBindingHolder<ItemSearchProductBinding>>(R.layout.item_search_product) {

    private var onItemClick: ((Product) -> Unit)? = null

    fun setOnItemClick(listener: (Product) -> Unit) {
        onItemClick = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSearchProductBinding>, item: Product) {
        holder.dataBinding?.setItem(item)
        // Registered on every bind with the current item, so a reused row reports the Product it
        // now shows.
        holder.itemView.onClick { onItemClick?.invoke(item) }
    }
}
