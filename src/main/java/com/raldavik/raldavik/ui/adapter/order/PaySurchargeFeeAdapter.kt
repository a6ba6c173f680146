/*
 * Binds payment methods with their surcharge fees, choosing the layout from the payment type
 * string. Google Pay and credit card rows go through bindSurchargeFees, which shows either one fee
 * or separate domestic and rest-of-world lines. Any other type hides both fee lines and puts the
 * domestic fee into the card type view.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Payment
import com.raldavik.raldavik.databinding.ItemSurchargeFeeBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible

/**
 * payment surcharge fee adapter
 */
class PaySurchargeFeeAdapter :
    BaseQuickAdapter<Payment, BaseDataBindingHolder<ItemSurchargeFeeBinding>>(R.layout.item_surcharge_fee) {

    /**
     * show surcharge fee by domestic and world
     */
    private fun bindSurchargeFees(payment: Payment, binding: ItemSurchargeFeeBinding) {
        // Compares the formatted strings, not the raw fees. If the domestic and world fees format
        // the same, one unlabeled line is shown; otherwise each line gets its own region label.
        if (payment.surchargeFormat(payment.domesticFee, payment.domesticGatewayFee) == payment.surchargeFormat(payment.worldFee, payment.worldGatewayFee)) {
            binding.surchargeFee.visible()
            binding.restOfTheWorldFee.gone()
            binding.surchargeFee.text = payment.surchargeFormat(payment.domesticFee, payment.domesticGatewayFee)
        } else {
            binding.surchargeFee.visible()
            binding.restOfTheWorldFee.visible()
            binding.surchargeFee.text = context.getString(R.string.pay_domestic,payment.surchargeFormat(payment.domesticFee, payment.domesticGatewayFee))

            binding.restOfTheWorldFee.text = context.getString(R.string.pay_rest_of_word,payment.surchargeFormat(payment.worldFee, payment.worldGatewayFee))
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSurchargeFeeBinding>, item: Payment) {
        holder.dataBinding?.let {
            it.item = item
            when (item.type) {
                "google_pay" -> {
                    it.creditCardType.gone()
                    bindSurchargeFees(item, it)
                }

                "credit_card" -> {
                    it.creditCardType.visible()
                    // Only "visa" and "master" set a label; any other card type leaves the view's
                    // text as it was.
                    when (item.creditCardType) {
                        "visa" -> it.creditCardType.text = context.getString(R.string.pay_credit_card_type_visa)
                        "master" -> it.creditCardType.text = context.getString(R.string.pay_credit_card_type_master)
                    }
                    bindSurchargeFees(item, it)
                }

                else -> {
                    // Both fee lines are hidden here, so the fee appears only in the
                    // creditCardType view.
                    it.surchargeFee.gone()
                    it.restOfTheWorldFee.gone()
                    it.creditCardType.visible()
                    it.creditCardType.text = item.surchargeFormat(item.domesticFee, item.domesticGatewayFee)
                }
            }
        }
    }
}
