/*
 * Counts of unused, used and expired coupons, each 0 by default.
 */
package com.raldavik.raldavik.data.bean.response

data class MyCouponCount(
    val unused: Int = 0,
    val used: Int = 0,
    val expired: Int = 0
)
