/*
 * Language with a required code and an optional name.
 */
package com.raldavik.raldavik.data.bean.response

data class Language(
    val code: String,
    val name: String? = null
)
