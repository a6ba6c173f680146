/*
 * Pay body naming only the payment method, under payment_method.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class CashPayRequest(
    @Json(name = "payment_method") val paymentMethod: String
)
