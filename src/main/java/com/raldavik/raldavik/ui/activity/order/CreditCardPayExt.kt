package com.raldavik.raldavik.ui.activity.order

import android.content.Context
import android.net.Uri
import com.raldavik.raldavik.data.bean.response.CreditCardPay

/** Goes on after a card payment: to the bank's 3-D Secure page when the answer names one, else to the result. */
fun CreditCardPay.next(context: Context) {
    val payCode = redirectUrl?.let { Uri.parse(it).lastPathSegment }
    if (!payCode.isNullOrBlank()) ThreeDSActivity.start(context, payCode)
    else PaymentResultActivity.start(context, if (status == "success") "SUCCESS" else "FAILED", orderId)
}
