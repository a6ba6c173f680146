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
        // assigns the flags rather than adding to them.
        holder.dataBinding?.tvOriginalPrice?.paint?.flags =
            (Paint.STRIKE_THRU_TEXT_FLAG)
    }

}
