/*
 * One contact entry: type, code, text and a separate copy_text value.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class CustomerServiceItem(
    val type: String? = null,
    val code: String? = null,
    val text: String? = null,
    @Json(name = "copy_text") val copyText: String? = null
)
