/*
 * Holds a paid order's status string, null when absent.
 */
package com.raldavik.raldavik.data.bean.response

data class PaidOrderStatus(
    val status: String? = null
)
