/*
 * Holds a status string, null when the key is absent.
 */
package com.raldavik.raldavik.data.bean.response

data class GooglePaySuccess(
    val status: String? = null
)
