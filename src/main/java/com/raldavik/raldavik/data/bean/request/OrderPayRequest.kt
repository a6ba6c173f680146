/*
 * Pay body: the order id as a Long and the channel as a string.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class OrderPayRequest(
    @Json(name = "order_id") val orderId: Long,
    @Json(name = "pay_channel") val payChannel: String
)
