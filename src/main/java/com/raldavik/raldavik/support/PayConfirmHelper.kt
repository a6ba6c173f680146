/*
 * Shows the order's pay sheet and dispatches on the type of the checked payment method. The helper
 * decides whether a sheet is needed at all. The dialog loads the methods for the order amount and
 * checks the first one. Pressing pay dismisses the sheet, then either starts a payment screen,
 * calls the repository, or falls back to the caller's callback. For WeChat Pay, a one-shot bus
 * subscription tied to the activity waits for the payment answer before the payment is handed to
 * WeChat.
 */
package com.raldavik.raldavik.support

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.order.repository.PaymentRepository
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.data.bean.response.PayInfo
import com.raldavik.raldavik.data.bean.response.Payment
import com.raldavik.raldavik.databinding.DialogFragPayBinding
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.activity.order.CreditCardListActivity
import com.raldavik.raldavik.ui.activity.order.ManualBankTransferActivity
import com.raldavik.raldavik.ui.activity.order.PaymentResultActivity
import com.raldavik.raldavik.ui.adapter.order.PaymentMethodAdapter
import io.reactivex.disposables.Disposable

/**
 * The pay sheet of an order: its amount and the shop's payment methods. A card or a bank transfer goes on
 * in their screens, cash is booked on the order and WeChat Pay is handed to WeChat, whose answer
 * (WXPayEntryActivity, bus code 2) opens the result; a free order, or a method whose service the app does
 * not hold, goes to the caller's onConfirm.
 */
object PayConfirmHelper {
    /**
     * Fragment tag under which the sheet is shown.
     */
    private const val TAG = "PayConfirm"
    /**
     * Subscription waiting for the WeChat result; it is disposed before it is replaced and on its
     * first event, so at most one listener is active.
     */
    private var weChatResult: Disposable? = null

    @JvmStatic
    fun show(fragmentManager: FragmentManager, order: AddOrder, onConfirm: () -> Unit) {
        // Showing a dialog after the state is saved would throw, so the call is dropped and
        // onConfirm is not called either.
        if (fragmentManager.isStateSaved) return
        // Compares the amount as a BigDecimal, so "0" and "0.00" both count as free. A null or
        // unparsable amount still shows the sheet.
        if (order.amount?.toBigDecimalOrNull()?.signum() == 0) return onConfirm()
        // Order and callback are set as plain fields rather than fragment arguments, so they exist
        // only in this instance.
        PayConfirmDialog().also {
            it.order = order
            it.onConfirm = onConfirm
        }.show(fragmentManager, TAG)
    }

    class PayConfirmDialog : DialogFragment() {
        var order: AddOrder? = null
        var onConfirm: (() -> Unit)? = null
        private val repo = PaymentRepository()
        private val adapter = PaymentMethodAdapter()

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // After a process restart the callback is gone; the dialog then closes itself.
            if (onConfirm == null) dismissAllowingStateLoss()
            val binding = DialogFragPayBinding.inflate(layoutInflater)
            // The same string, possibly empty, is formatted for display and sent to the method
            // query.
            val amount = order?.amount ?: ""
            binding.amountText.text = ShopCoreDataConfigurator.getInstance().getCoreData().shop.doCurrencyFormat(amount)
            binding.paymentList.adapter = adapter
            binding.closeButton.setOnClickListener { dismiss() }
            // Pays with the first checked method, or with null when none is checked.
            binding.payButton.setOnClickListener { pay(adapter.data.firstOrNull { it.isChecked == true }) }
            repo.getPaymentMethods(amount).subscribe(object : ApiCallback<List<Payment>>() {
                override fun onSuccess(data: List<Payment>?) {
                    // Pre-checks the first method so the pay button has a choice right away.
                    data?.firstOrNull()?.isChecked = true
                    adapter.setList(data)
                }

                // On error the list stays empty, so pay receives null and returns without acting.
                override fun onError(apiErrorModel: ApiErrorModel) = Unit
            })
            return Dialog(requireContext()).apply { setContentView(binding.root) }
        }

        private fun pay(payment: Payment?) {
            // The activity is captured before the dismiss so that later callbacks can still start
            // screens.
            val context = requireActivity()
            // Without an order id nothing happens and the sheet stays open.
            val id = order?.id ?: return
            if (payment == null) return
            // Dismisses before dispatching, so every branch runs with the sheet already gone.
            dismiss()
            when (payment.type) {
                "credit_card" -> CreditCardListActivity.start(context, id, order?.amount ?: "")
                "bank_deposit" -> ManualBankTransferActivity.start(context, id)
                "offline_payment" -> repo.payByCash(id, payment.paymentMethod).subscribe(object : ApiCallback<Any>() {
                    override fun onSuccess(data: Any?) = PaymentResultActivity.start(context, "SUCCESS", id)
                    override fun onError(apiErrorModel: ApiErrorModel) =
                        PaymentResultActivity.start(context, "FAILED", id, apiErrorModel.message)
                })
                "wxpay" -> repo.getPayInfo(id.toLong(), payment.paymentMethod.orEmpty()).subscribe(object : ApiCallback<PayInfo>() {
                    override fun onSuccess(data: PayInfo?) {
                        // Drops any listener left from an earlier WeChat attempt.
                        weChatResult?.dispose()
                        // Listens on bus code 2, and the payload is cast to String as the status
                        // passed to the result screen.
                        weChatResult = RxBusProvider.getInstance().bindLifecycle(context).code(2).subscribe {
                            weChatResult?.dispose()
                            PaymentResultActivity.start(context, it.data as String, id)
                        }
                        // The listener is registered before WeChat is called so the answer cannot
                        // arrive unheard; without wechat data it stays until the activity is
                        // destroyed.
                        data?.wechat?.let { WeChatManager.getLazyInstance().pay(it) }
                    }
                    override fun onError(apiErrorModel: ApiErrorModel) =
                        PaymentResultActivity.start(context, "FAILED", id, apiErrorModel.message)
                })
                else -> onConfirm?.invoke()
            }
        }
    }
}
