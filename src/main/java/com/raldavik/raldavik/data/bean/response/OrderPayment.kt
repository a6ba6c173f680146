/*
 * Payment method, pay_way and description of an order, all nullable strings.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class OrderPayment(
    @Json(name = "payment_method") val paymentMethod: String? = null,
    @Json(name = "pay_way") val payWay: String? = null,
    val description: String? = null
)
