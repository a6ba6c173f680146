/*
 * One account entry: a type, an optional value, and is_bind defaulting to false.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class Account(
    val type: String,
    val value: String? = null,
    @Json(name = "is_bind") val isBind: Boolean = false
)
