/*
 * One form entry: value takes any type, and isRequired defaults to false.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class FormData(
    val key: String,
    val value: Any,
    @Json(name = "is_required") val isRequired: Boolean = false
)
