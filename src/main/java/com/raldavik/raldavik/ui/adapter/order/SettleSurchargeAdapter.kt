/*
 * Binds each Surcharge row through data binding. Its tip view opens an alert dialog that shows the
 * surcharge's description.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Surcharge
import com.raldavik.raldavik.databinding.ItemSettleSurchargeBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil

class SettleSurchargeAdapter :
    BaseQuickAdapter<Surcharge, BaseDataBindingHolder<ItemSettleSurchargeBinding>>(R.layout.item_settle_surcharge) {

    override fun convert(holder: BaseDataBindingHolder<ItemSettleSurchargeBinding>, item: Surcharge) {
        holder.dataBinding?.run {
            setSurcharge(item)
            surchargeTip.onClick {
                AlertDialogUtil.showAlertDialog(
                    context,
                    message = item.description ?: ""
                )
            }
        }
    }
}
