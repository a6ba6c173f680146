/*
 * Coupon code request; products and addressId are nullable and may be left null.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class ThirdCouponCodeRequest(
    val code: String,
    val products: List<CouponProduct>?,
    @Json(name = "address_id") val addressId: Int?
)
