/*
 * A saved address with contact details, two address lines, city, province, zip and coordinates.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

/**
 * id defaults to an empty string, is_default is an Int, and lat and lng are kept as strings.
 */
data class AddressDetail(
    val id: String = "",
    val name: String? = null,
    @Json(name = "calling_code") val callingCode: String? = null,
    val phone: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val province: String? = null,
    val zip: String? = null,
    @Json(name = "is_default") val isDefault: Int = 0,
    val lat: String? = null,
    val lng: String? = null,
    @Json(name = "format_address") val formatAddress: String? = null
)
