/*
 * A phone number with both its calling code and its country code.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class PhoneData(
    val phone: String,
    @Json(name = "calling_code") val callingCode: String,
    @Json(name = "country_code") val countryCode: String
)
