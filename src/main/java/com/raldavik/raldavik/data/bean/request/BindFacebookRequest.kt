/*
 * Facebook binding body: a token and the user id under user_id.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class BindFacebookRequest(
    val token: String,
    @Json(name = "user_id") val userId: String
)
