/*
 * A coupon code and its optional Coupon, both nullable.
 */
package com.raldavik.raldavik.data.bean.response

data class CouponCodeInfo(
    val code: String? = null,
    val coupon: Coupon? = null
)
