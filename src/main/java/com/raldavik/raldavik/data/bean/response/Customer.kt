/*
 * Customer profile in which id is required and every other field may be null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class Customer(
    val id: Int,
    val cover: String?,
    val email: String?,
    val locale: String?,
    val nickname: String?,
    val phone: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "country_calling_code") val countryCallingCode: String?
)
 {
    /**
     * Alias for countryCallingCode, which is read from the key country_calling_code.
     */
    val callingCode: String? get() = countryCallingCode
}
