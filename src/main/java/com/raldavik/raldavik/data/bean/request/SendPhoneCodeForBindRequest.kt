/*
 * Request body for a phone number; callingCode is sent under the JSON key calling_code.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class SendPhoneCodeForBindRequest(
    @Json(name = "calling_code") val callingCode: String,
    val phone: String
)
