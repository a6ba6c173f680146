/*
 * Legal entry with a required code; the title defaults to an empty string.
 */
package com.raldavik.raldavik.data.bean.response

data class Legal(
    val title: String = "",
    val code: String
)
