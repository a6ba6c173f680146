/*
 * Shows each product of an order as a read-only row: the cover image, title and quantity are set
 * directly on the bound views, and the rows have no click handling.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.OrderProductList
import com.raldavik.raldavik.databinding.ItemTrackProductDettailBinding
import com.raldavik.raldavik.ext.loadImage

class TrackNoShippingProductDetailAdapter :
    BaseQuickAdapter<OrderProductList, BaseDataBindingHolder<ItemTrackProductDettailBinding>>(R.layout.item_track_product_dettail) {

    override fun convert(holder: BaseDataBindingHolder<ItemTrackProductDettailBinding>, item: OrderProductList) {
        holder.dataBinding?.run {
            ivCover.loadImage(item.productCover)
            tvTitle.text = item.productTitle
            // The quantity gets an x prefix, so a quantity of 3 reads x3.
            tvQuantity.text = "x${item.productQuantity}"
        }
    }
}
