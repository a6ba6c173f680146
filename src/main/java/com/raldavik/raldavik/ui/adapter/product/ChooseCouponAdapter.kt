/*
 * Binds each coupon to a checkout row. An unavailable coupon gets a disabled check box, its row
 * fades to 40% opacity and taps on it are ignored; an available row passes its coupon to
 * onItemClickListener.
 */
package com.raldavik.raldavik.ui.adapter.product

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.databinding.ItemChooseCouponBinding
import com.raldavik.raldavik.ext.onClick

/** The coupons offered at checkout; tapping a row chooses its coupon, unless it is not available (greyed). */
class ChooseCouponAdapter :
    BaseQuickAdapter<Coupon, BaseDataBindingHolder<ItemChooseCouponBinding>>(R.layout.item_choose_coupon) {

    /**
     * Public and settable directly; while it is null, taps on available rows do nothing.
     */
    var onItemClickListener: ((Coupon) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemChooseCouponBinding>, item: Coupon) {
        holder.dataBinding?.item = item
        holder.dataBinding?.checkBox?.isEnabled = item.isAvailable
        holder.dataBinding?.clRoot?.alpha = if (item.isAvailable) 1f else 0.4f
        // The availability check is repeated here because the faded row still receives taps.
        holder.dataBinding?.clRoot?.onClick { if (item.isAvailable) onItemClickListener?.invoke(item) }
    }
}
