package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class CreditCardPay(
    @Json(name = "redirect_url") val redirectUrl: String? = null,
    val status: String? = null
) {
    /** The order paid; set by PayVM, not part of the answer. */
    var orderId: String = ""
}
