/*
 * Start and end time strings for one slot.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class DeliveryTime(
    @Json(name = "start_time") val startTime: String? = null,
    @Json(name = "end_time") val endTime: String? = null
)
 {
    /**
     * Selection state skipped by Moshi; false after each decode.
     */
    @Json(ignore = true) var isChecked: Boolean = false
}
