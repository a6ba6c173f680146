/*
 * is_use as an Int defaulting to 0, plus an optional key.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class GoogleConfig(
    @Json(name = "is_use") val isUse: Int = 0,
    val key: String? = null
)
