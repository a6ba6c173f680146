/*
 * Upgrade check result with an optional mode and value string.
 */
package com.raldavik.raldavik.data.bean.response

data class CheckUpgrade(
    val mode: String? = null,
    val value: String? = null
)
