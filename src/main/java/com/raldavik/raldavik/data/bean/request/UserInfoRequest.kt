/*
 * Profile update body; every field defaults to null, so it can be built with only the fields being
 * changed.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class UserInfoRequest(
    val nickname: String? = null,
    val cover: String? = null,
    val email: String? = null,
    @Json(name = "accepts_marketing") val acceptsMarketing: Boolean? = null
)
