/*
 * Binds Voucher items to item_voucher rows. The checkbox is shown only when the adapter is built
 * with showCheckBox, and the redeem button's text and enabled state follow isUsed. A checkbox tap
 * flips isChecked on the item itself and then calls checkChangeListener with no arguments, so a
 * listener finds out which vouchers are checked by reading the items.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Voucher
import com.raldavik.raldavik.databinding.ItemVoucherBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.util.DeliveryTimeFormatter

class VoucherAdapter(private val showCheckBox: Boolean) :
    BaseQuickAdapter<Voucher, BaseDataBindingHolder<ItemVoucherBinding>>(R.layout.item_voucher) {

    var redeemListener: ((Voucher) -> Unit)? = null
    var checkChangeListener: (() -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemVoucherBinding>,
        item: Voucher,
    ) {
        holder.dataBinding?.apply {
            setItem(item)
            // Checked state is taken from the item, not the view, so a recycled row shows its own
            // voucher's state.
            checkBox.isChecked = item.isChecked
            if (showCheckBox) {
                checkBox.visible()
            } else {
                checkBox.gone()
            }
            if(item.isUsed){
                // Both branches set text and enabled state, so a recycled row never keeps the
                // other voucher's button. Used vouchers show redeemedAt formatted by
                // DeliveryTimeFormatter.
                redeemButton.text = context.getString(R.string.placeholder_voucher_redeemed_by, DeliveryTimeFormatter.format(item.redeemedAt))
                redeemButton.isEnabled = false
            }else{
                redeemButton.text = context.getString(R.string.voucher_redeem)
                redeemButton.isEnabled = true
            }
            redeemButton.onClick {
                redeemListener?.invoke(item)
            }
            checkBox.onClick {
                // The view is not rebound here; the new item value is what the next bind shows.
                item.isChecked = !item.isChecked
                checkChangeListener?.invoke()
            }
        }
    }
}
