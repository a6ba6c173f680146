/*
 * Checkout body for one product variant. Amount, quantity and shipping fee are strings, while
 * coupon, points and isUseCoupon are nullable Ints.
 */
package com.raldavik.raldavik.data.bean.request

import com.raldavik.raldavik.data.bean.response.ProductOption
import com.squareup.moshi.Json

/**
 * Unlike AddProductOrderRequest, this body carries shipping_fee and is_use_coupon but no address
 * or contact fields.
 */
data class OrderCheckOutRequest(
    val amount: String,
    @Json(name = "product_id") val productId: String,
    @Json(name = "product_variant_id") val productVariantId: String,
    val quantity: String,
    @Json(name = "coupon_id") val couponId: Int?,
    @Json(name = "product_option") val productOption: List<ProductOption>,
    @Json(name = "shipping_fee") val shippingFee: String?,
    @Json(name = "points_redeem") val pointsRedeem: Int?,
    @Json(name = "is_use_coupon") val isUseCoupon: Int?
)
