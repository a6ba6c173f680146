/*
 * Order body for checking out the cart. The @Json names give the server's snake_case keys, and
 * every field is nullable, so any of them can be left unset.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class AddCartOrderRequest(
    @Json(name = "address_id") val addressId: Int?,
    @Json(name = "coupon_id") val couponId: Int?,
    val remark: String?,
    @Json(name = "delivery_method") val deliveryMethod: String?,
    @Json(name = "delivery_time") val deliveryTime: DeliveryTimeRequest?,
    @Json(name = "points_redeem") val pointsRedeem: Int?,
    @Json(name = "location_id") val locationId: String?,
    val name: String?,
    val phone: String?
)
