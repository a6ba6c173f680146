/*
 * User settings holding an optional list of examine_message strings.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class UserSettings(
    @Json(name = "examine_message") val examineMessage: List<String>? = null
)
