/*
 * Counts of unused and used vouchers, zero when absent.
 */
package com.raldavik.raldavik.data.bean.response

data class VoucherCount(
    val unused: Int = 0,
    val used: Int = 0
)
