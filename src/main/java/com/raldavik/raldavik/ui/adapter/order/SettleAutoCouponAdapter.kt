/*
 * Shows each Discounts item by handing it to the row's data binding. The layout decides what is
 * displayed; the adapter keeps no state and handles no clicks.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Discounts
import com.raldavik.raldavik.databinding.ItemSettleAutoCouponBinding

class SettleAutoCouponAdapter :
    BaseQuickAdapter<Discounts, BaseDataBindingHolder<ItemSettleAutoCouponBinding>>(R.layout.item_settle_auto_coupon) {
    override fun convert(holder: BaseDataBindingHolder<ItemSettleAutoCouponBinding>, item: Discounts) {
        holder.dataBinding?.setDiscount(item)
    }
}
