/*
 * Card payment body in which every field, including the expiry month and year and the save flag,
 * is a string.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class ThreeDomainSecurePayRequest(
    val name: String,
    val number: String,
    @Json(name = "exp_month") val expMonth: String,
    @Json(name = "exp_year") val expYear: String,
    val ccv: String,
    val save: String
)
