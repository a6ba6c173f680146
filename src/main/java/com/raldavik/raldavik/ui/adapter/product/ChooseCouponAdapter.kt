package com.raldavik.raldavik.ui.adapter.product

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.databinding.ItemChooseCouponBinding
import com.raldavik.raldavik.ext.onClick

class ChooseCouponAdapter :
    BaseQuickAdapter<Coupon, BaseDataBindingHolder<ItemChooseCouponBinding>>(R.layout.item_choose_coupon) {

    private var onItemClick: ((Coupon) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemChooseCouponBinding>, item: Coupon) {
        holder.dataBinding?.setItem(item)
        holder.dataBinding?.clRoot?.isEnabled = item.isAvailable
        holder.dataBinding?.clRoot?.onClick {
            if (!item.isAvailable) return@onClick
            data.forEach { it.checked = it === item }
            notifyDataSetChanged()
            onItemClick?.invoke(item)
        }
    }

    fun setOnItemClickListener(listener: (Coupon) -> Unit) {
        onItemClick = listener
    }
}
