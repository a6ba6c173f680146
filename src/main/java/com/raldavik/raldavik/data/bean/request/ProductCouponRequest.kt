/*
 * Coupon lookup body: the product lines and an optional address id.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class ProductCouponRequest(
    val products: List<CouponProduct>,
    @Json(name = "address_id") val addressId: Int?
)
