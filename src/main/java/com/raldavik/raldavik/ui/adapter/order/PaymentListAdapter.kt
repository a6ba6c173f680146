/*
 * Shows the payment list rows by assigning each item to the row's data binding, and the layout
 * decides what is displayed.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.PaymentList
import com.raldavik.raldavik.databinding.ItemPaymentListBinding

class PaymentListAdapter :
    BaseQuickAdapter<PaymentList, BaseDataBindingHolder<ItemPaymentListBinding>>(R.layout.item_payment_list) {

    override fun convert(holder: BaseDataBindingHolder<ItemPaymentListBinding>, item: PaymentList) {
        // A row whose binding is null is left unbound.
        holder.dataBinding?.let {
            it.item = item
        }
    }
}
