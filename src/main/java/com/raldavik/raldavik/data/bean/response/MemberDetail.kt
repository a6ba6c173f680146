/*
 * Member detail with icon, name, cover, description and a nullable member_welfare string list.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class MemberDetail(
    val icon: String? = null,
    val name: String? = null,
    val cover: String? = null,
    val describe: String? = null,
    @Json(name = "member_welfare") val memberWelfare: List<String>? = null
)
