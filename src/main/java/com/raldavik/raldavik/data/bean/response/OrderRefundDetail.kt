/*
 * Refund amount, status and refund_time, all kept as nullable strings.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class OrderRefundDetail(
    val amount: String? = null,
    val status: String? = null,
    @Json(name = "refund_time") val refundTime: String? = null
)
