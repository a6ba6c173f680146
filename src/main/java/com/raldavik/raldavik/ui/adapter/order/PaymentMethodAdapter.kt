/*
 * Binds each Payment row in the payment picker: the type string picks the icon, the localized name
 * and which surcharge text goes into tvPaymentRule. isShowSurchargeText decides whether that text
 * and the problem view show. The selection lives on the Payment items themselves in isChecked.
 * Tapping a checkbox clears the flag on every item in data, sets it on the tapped one, reports it
 * through checkedListener and rebinds the whole list. Taps on the problem view go to
 * clickListener.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Payment
import com.raldavik.raldavik.databinding.ItemPaymentMethodBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.setVisible

class PaymentMethodAdapter :
    BaseQuickAdapter<Payment, BaseDataBindingHolder<ItemPaymentMethodBinding>>(R.layout.item_payment_method) {

    /**
     * Receives the row's Payment when its problem view is tapped; while null, those taps do
     * nothing.
     */
    var clickListener: ((Payment) -> Unit)? = null
    /**
     * Runs after the flags have moved to the tapped Payment but before the list is redrawn.
     */
    var checkedListener: ((Payment) -> Unit)? = null

    /**
     * The rule text and the problem view share one flag, so they always appear or hide together.
     */
    private fun updateSurchargeVisibility(binding: ItemPaymentMethodBinding, payment: Payment) {
        binding.tvPaymentRule.setVisible(payment.isShowSurchargeText)
        binding.problem.setVisible(payment.isShowSurchargeText)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemPaymentMethodBinding>, item: Payment) {
        holder.dataBinding?.run {
            // isChecked is nullable; null counts as unchecked.
            cbPayment.isChecked = (item.isChecked == true)
            // Set on every bind, so the Google Pay view stays hidden on all other types even when
            // a row is recycled.
            googlePayView.setVisible(item.type == "google_pay")
            when (item.type) {
                "google_pay" -> {
                    ivPaymentIcon.setImageResource(R.drawable.common_ic_google)
                    tvPaymentRule.text = item.creditCardSurchargeText(context)
                    tvPaymentName.text = context.getString(R.string.pay_google_pay)
                    updateSurchargeVisibility(this, item)
                }

                "alipay" -> {
                    ivPaymentIcon.setImageResource(R.drawable.common_ic_alipay)
                    tvPaymentName.text = context.getString(R.string.pay_alipay)
                    tvPaymentRule.text = item.alipaySurchargeText(context)
                    updateSurchargeVisibility(this, item)
                }

                "stripe" -> {
                    ivPaymentIcon.setImageResource(R.drawable.common_ic_strpe)
                    // "automatic" picks the online label; any other value, null included, picks
                    // the card label.
                    if (item.paymentMethod == "automatic") {
                        tvPaymentName.text = context.getString(R.string.pay_stripe_online)
                    } else {
                        tvPaymentName.text = context.getString(R.string.pay_stripe_card)
                    }
                    tvPaymentRule.text = item.creditCardSurchargeText(context)
                    updateSurchargeVisibility(this, item)
                }

                "credit_card" -> {
                    ivPaymentIcon.setImageResource(R.drawable.common_ic_card)
                    tvPaymentName.text = context.getString(R.string.pay_credit_card)
                    tvPaymentRule.text = item.creditCardSurchargeText(context)
                    updateSurchargeVisibility(this, item)
                }

                "wxpay" -> {
                    ivPaymentIcon.setImageResource(R.drawable.common_ic_wechat)
                    tvPaymentName.text = context.getString(R.string.pay_wechat_pay)
                    // WeChat Pay uses the same surcharge text builder as Alipay, not the credit
                    // card one.
                    tvPaymentRule.text = item.alipaySurchargeText(context)
                    updateSurchargeVisibility(this, item)
                }

                "offline_payment" -> {
                    ivPaymentIcon.setImageResource(R.drawable.common_ic_cash)
                    tvPaymentName.text = context.getString(R.string.pay_cash)
                    // For cash, the rule text is always hidden and the problem view follows
                    // whether paymentMethod has text, not isShowSurchargeText.
                    tvPaymentRule.gone()
                    b@ problem.setVisible(!item.paymentMethod.isNullOrBlank())
                }

                "bank_deposit" -> {
                    ivPaymentIcon.setImageResource(R.drawable.common_ic_bank)
                    tvPaymentName.text = context.getString(R.string.pay_manual_bank_transfer)
                    updateSurchargeVisibility(this, item)
                }
            }

            problem.onClick {
                clickListener?.invoke(item)
            }
            cbPayment.onClick {
                // Single selection: uncheck every payment, then check this one
                data.forEach {
                    it.isChecked = false
                }
                item.isChecked = true
                checkedListener?.invoke(item)
                // Redraws the whole list because the previously checked row, wherever it is, must
                // now show as unchecked.
                notifyDataSetChanged()
            }
        }
    }


}
