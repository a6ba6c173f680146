/*
 * Shows favourite products by binding each product into its row layout. When the row container is
 * tapped, the product id goes to onItemClickListener, which the host sets; with no listener, taps
 * do nothing.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.databinding.ItemMyFavouriteProductBinding
import com.raldavik.raldavik.ext.onClick

class MyFavouriteProductAdapter :
    BaseQuickAdapter<Product, BaseDataBindingHolder<ItemMyFavouriteProductBinding>>(R.layout.item_my_favourite_product) {
    var onItemClickListener: ((String) -> Unit)? = null
    override fun convert(
        holder: BaseDataBindingHolder<ItemMyFavouriteProductBinding>,
        item: Product,
    ) {
        holder.dataBinding?.run {
            this.product = item
            container.onClick { onItemClickListener?.invoke(item.id) }
        }
    }
}
