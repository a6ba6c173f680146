/*
 * Result of adding an order: a required id with optional cancel_time and amount.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class AddOrder(
    @Json(name = "cancel_time") val cancelTime: Long?,
    val id: String,
    val amount: String?
)
