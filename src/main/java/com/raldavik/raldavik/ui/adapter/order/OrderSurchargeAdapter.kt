/*
 * Lists order surcharges through data binding, and tapping a surcharge tag opens an alert dialog
 * showing that surcharge's description.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Surcharge
import com.raldavik.raldavik.databinding.ItemOrderSurchargeBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil

/**
 * order surcharge list; tapping an item shows its description
 */
class OrderSurchargeAdapter :
    BaseQuickAdapter<Surcharge, BaseDataBindingHolder<ItemOrderSurchargeBinding>>(R.layout.item_order_surcharge) {

    override fun convert(holder: BaseDataBindingHolder<ItemOrderSurchargeBinding>, item: Surcharge) {
        holder.dataBinding?.let {
            it.item = item
            it.surchargeTag.onClick {
                // A missing description still opens the dialog, with an empty message.
                AlertDialogUtil.showAlertDialog(context, message = item.description.orEmpty())
            }
        }
    }
}
