/*
 * Upgrade check body: the app name under app_name and a version string.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class CheckUpgradeRequest(
    @Json(name = "app_name") val appName: String,
    val version: String
)
