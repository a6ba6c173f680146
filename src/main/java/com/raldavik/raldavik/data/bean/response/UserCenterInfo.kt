/*
 * The profile shown in the user centre: contact and name fields, locale, settings, member badges
 * and member points. acceptsMarketing arrives as an Int rather than a Boolean and is null when the
 * server leaves it out.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class UserCenterInfo(
    val id: Int = 0,
    val cover: String? = null,
    val email: String? = null,
    val locale: String? = null,
    val nickname: String? = null,
    val phone: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "country_calling_code") val countryCallingCode: String? = null,
    val settings: UserSettings? = null,
    val members: List<MemberBadge>? = null,
    @Json(name = "member_points") val memberPoints: MemberPoints? = null,
    @Json(name = "accepts_marketing") val acceptsMarketing: Int? = null
)
