package com.raldavik.raldavik.ui.adapter.order

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Products
import com.raldavik.raldavik.databinding.ItemSettleProductBinding

class SettleProductAdapter :
    BaseQuickAdapter<Products, BaseDataBindingHolder<ItemSettleProductBinding>>(R.layout.item_settle_product) {

    override fun convert(holder: BaseDataBindingHolder<ItemSettleProductBinding>, item: Products) {
        holder.dataBinding?.setProduct(item)
        // Set on every bind so recycled rows always show the original price struck through. This
        // adds to the existing flags rather than replacing them.
        holder.dataBinding?.tvOriginalPrice?.paint?.let {
            it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
    }

}
