/*
 * Binds each cart discount to its row through the layout's data variable and handles no clicks.
 */
package com.raldavik.raldavik.ui.adapter.cart

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.CartDiscount
import com.raldavik.raldavik.databinding.ItemCartDiscountBinding

class CartDiscountAdapter :
    BaseQuickAdapter<CartDiscount, BaseDataBindingHolder<ItemCartDiscountBinding>>(R.layout.item_cart_discount) {

    override fun convert(holder: BaseDataBindingHolder<ItemCartDiscountBinding>, item: CartDiscount) {
        // A row whose binding is null is left unbound.
        holder.dataBinding?.setData(item)
    }
}
