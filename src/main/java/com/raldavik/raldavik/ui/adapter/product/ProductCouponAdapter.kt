/*
 * Hands each coupon to the row's data binding so that the layout renders it; the adapter adds no
 * views, logic or click handling of its own.
 */
package com.raldavik.raldavik.ui.adapter.product

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.databinding.ItemProductCouponBinding

/** The coupon tags in the product page's coupon row. */
class ProductCouponAdapter :
    BaseQuickAdapter<Coupon, BaseDataBindingHolder<ItemProductCouponBinding>>(R.layout.item_product_coupon) {

    override fun convert(holder: BaseDataBindingHolder<ItemProductCouponBinding>, item: Coupon) {
        holder.dataBinding?.setItem(item)
    }
}
