/*
 * A single required code, decoded by a Moshi-generated adapter.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailLink(val code: String)
