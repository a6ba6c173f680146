package com.raldavik.raldavik.support

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.AddOrder

/** Asks the user to confirm paying an order (its amount) before the payment starts. */
object PayConfirmHelper {
    private const val TAG = "PayConfirm"

    @JvmStatic
    fun show(fragmentManager: FragmentManager, order: AddOrder, onConfirm: () -> Unit) {
        if (fragmentManager.isStateSaved) return
        PayConfirmDialog().also {
            it.amountText = ShopCoreDataConfigurator.getInstance().getCoreData().shop.doCurrencyFormat(order.amount ?: "")
            it.onConfirm = onConfirm
        }.show(fragmentManager, TAG)
    }

    class PayConfirmDialog : DialogFragment() {
        var amountText: String = ""
        var onConfirm: (() -> Unit)? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // After a process restart the callback is gone; the dialog then closes itself.
            if (onConfirm == null) dismissAllowingStateLoss()
            return AlertDialog.Builder(requireContext())
                .setTitle(R.string.pay_confirm_payment)
                .setMessage(amountText)
                .setPositiveButton(R.string.order_pay_now) { _, _ -> onConfirm?.invoke() }
                .setNegativeButton(R.string.order_cancel, null)
                .create()
        }
    }
}
