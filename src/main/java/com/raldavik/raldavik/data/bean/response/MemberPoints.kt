/*
 * Custom points name and icon, with member as an Int defaulting to 0.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class MemberPoints(
    @Json(name = "custom_point_name") val customPointName: String? = null,
    @Json(name = "custom_point_icon") val customPointIcon: String? = null,
    val member: Int = 0
)
