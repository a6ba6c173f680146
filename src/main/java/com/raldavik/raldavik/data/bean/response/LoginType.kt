package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class LoginType(
    @Json(name = "login_type_id") val loginTypeId: Int,
    val type: String? = null,
    var default: Int = 0
) {
    /** Third-party sign-in (WeChat, Facebook, Apple) rather than phone or email. */
    fun isThirdMethod(): Boolean = type == "wechat" || type == "facebook" || type == "apple"

    fun isDefault(): Int = default
}
