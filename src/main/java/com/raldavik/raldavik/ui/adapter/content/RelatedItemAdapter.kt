/*
 * Binds a video's related products. A tap on a row reports the product id. The coupon tag shows
 * only when the product has a coupon, and it reports the coupon id and row position while the
 * coupon is not yet grabbed.
 */
package com.raldavik.raldavik.ui.adapter.content

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.databinding.ItemRelatedItemBinding
import com.raldavik.raldavik.ext.onClick

/** The products of a video; a product's coupon is grabbed from its coupon tag. */
class RelatedItemAdapter :
    BaseQuickAdapter<Product, BaseDataBindingHolder<ItemRelatedItemBinding>>(R.layout.item_related_item) {

    private var onProductClick: ((String) -> Unit)? = null
    private var onGrabCouponClick: ((id: Int, position: Int) -> Unit)? = null

    fun setOnProductClick(listener: (String) -> Unit) {
        onProductClick = listener
    }

    fun setOnGrabCouponClick(listener: (id: Int, position: Int) -> Unit) {
        onGrabCouponClick = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRelatedItemBinding>, item: Product) {
        holder.dataBinding?.setItem(item)
        holder.itemView.onClick { onProductClick?.invoke(item.id) }
        holder.dataBinding?.tvCoupon?.isVisible = item.coupon != null
        holder.dataBinding?.tvCoupon?.setText(if (item.coupon?.grabbed == true) R.string.ap_coupon_claimed else R.string.ap_coupon_claim)
        // A grabbed coupon disables the tag, and the click checks grabbed as well.
        holder.dataBinding?.tvCoupon?.isEnabled = item.coupon?.grabbed != true
        holder.dataBinding?.tvCoupon?.onClick {
            // The coupon is not marked grabbed here, so the tag stays active until the item
            // changes and the row is bound again.
            item.coupon?.takeUnless { it.grabbed }?.let { onGrabCouponClick?.invoke(it.id, holder.layoutPosition) }
        }
    }
}
