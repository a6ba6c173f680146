/*
 * One delivery day with its display date, all_day Int and time list, empty by default.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class DeliveryDate(
    val date: String? = null,
    @Json(name = "display_date") val displayDate: String? = null,
    @Json(name = "all_day") val allDay: Int = 0,
    val times: List<DeliveryTime> = emptyList()
)
 {
    /**
     * Selection state skipped by Moshi; false after each decode.
     */
    @Json(ignore = true) var isChecked: Boolean = false
}
