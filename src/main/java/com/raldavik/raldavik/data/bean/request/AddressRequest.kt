/*
 * Address body. isDefault is an Int sent under is_default, lat and lng are strings, and only
 * address2 onward may be null.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class AddressRequest(
    val name: String,
    @Json(name = "calling_code") val callingCode: String,
    val phone: String,
    val address1: String,
    val address2: String?,
    val city: String?,
    val province: String?,
    val country: String?,
    val zip: String?,
    val lat: String?,
    val lng: String?,
    @Json(name = "is_default") val isDefault: Int
)
