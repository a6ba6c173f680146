/*
 * Binds each coupon with the adapter's context and a scope text, and labels its status button as
 * claim or claimed. A tap on the button reports the row position and the coupon to one listener.
 */
package com.raldavik.raldavik.ui.adapter.stores

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.databinding.ItemMyCouponsBinding
import com.raldavik.raldavik.ext.onClick

/** The promotion sheet's coupons; an unclaimed coupon's button claims it, a claimed one is greyed. */
class ProductCouponAdapter :
    BaseQuickAdapter<Coupon, BaseDataBindingHolder<ItemMyCouponsBinding>>(R.layout.item_my_coupons) {

    private var onGrabCoupon: ((Int, Coupon) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemMyCouponsBinding>, item: Coupon) {
        holder.dataBinding?.coupon = item
        holder.dataBinding?.context = context
        holder.dataBinding?.timeText?.text = item.scopeText(context)
        holder.dataBinding?.statusText?.apply {
            setText(if (item.grabbed) R.string.ap_coupon_claimed else R.string.ap_coupon_claim)
            // The label and enabled state follow item.grabbed on every bind, so they change only
            // once the coupon itself changes and the row is rebound.
            isEnabled = !item.grabbed
            // layoutPosition is read when the button is tapped, not when the row is bound.
            onClick { onGrabCoupon?.invoke(holder.layoutPosition, item) }
        }
    }

    fun setOnGrabCouponListener(listener: (position: Int, coupon: Coupon) -> Unit) {
        onGrabCoupon = listener
    }
}
