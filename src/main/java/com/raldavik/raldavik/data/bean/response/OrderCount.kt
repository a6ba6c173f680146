/*
 * Counts of unpaid and unused orders, both 0 by default.
 */
package com.raldavik.raldavik.data.bean.response

data class OrderCount(
    val unpaid: Int = 0,
    val unused: Int = 0
)
