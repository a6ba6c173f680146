/*
 * Shop location and pickup entries, plus a custom date flag that defaults to false.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class PickUpInfo(
    @Json(name = "shop_location") val shopLocation: Pickup? = null,
    @Json(name = "has_pick_up_custom_date") val hasPickUpCustomDate: Boolean = false,
    val pickup: Pickup? = null
)
