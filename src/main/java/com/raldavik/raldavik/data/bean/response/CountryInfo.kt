/*
 * Country code, name, calling code and an optional flag.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class CountryInfo(
    val code: String,
    val name: String,
    @Json(name = "calling_code") val callingCode: String,
    val flag: String? = null
) {
    /**
     * Joins the code and calling code, so "HK" and "852" give "HK +852".
     */
    val countryCodeCallingCode: String get() = "$code +$callingCode"
}
