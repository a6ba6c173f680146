/*
 * Address fields of a place with coordinates kept as strings; hasCoordinate is true only when both
 * coordinates are present.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class PlacesDetail(
    @Json(name = "name_in_list") var nameInList: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "default_address1") val defaultAddress1: String? = null,
    @Json(name = "default_address2") val defaultAddress2: String? = null,
    val lat: String? = null,
    val lng: String? = null
)
 {
    /**
     * Blank counts as missing, so lat "51.5" with lng " " gives false.
     */
    val hasCoordinate: Boolean get() = !lat.isNullOrBlank() && !lng.isNullOrBlank()
}
