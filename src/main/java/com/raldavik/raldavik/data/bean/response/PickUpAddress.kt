/*
 * Pick-up location id, name and address.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class PickUpAddress(
    @Json(name = "location_id") val locationId: Int = 0,
    val name: String? = null,
    val address: String? = null
)
 {
    /**
     * Nullable selection flag skipped by Moshi.
     */
    @Json(ignore = true) var isChecked: Boolean? = false
}
