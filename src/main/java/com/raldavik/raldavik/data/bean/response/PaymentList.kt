/*
 * One payment line: method, amount string and display name.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class PaymentList(
    @Json(name = "payment_method") val paymentMethod: String? = null,
    val amount: String? = null,
    val name: String? = null
)
