/*
 * Delivery window used inside the order bodies. Every field is mutable and defaults to null, and
 * allDay is an Int.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class DeliveryTimeRequest(
    @Json(name = "start_at") var startAt: String? = null,
    @Json(name = "end_at") var endAt: String? = null,
    var date: String? = null,
    @Json(name = "all_day") var allDay: Int? = null
)
