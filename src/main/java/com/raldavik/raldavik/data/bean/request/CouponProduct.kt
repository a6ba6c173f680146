/*
 * One product line of ProductCouponRequest: product, variant and quantity, all strings.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class CouponProduct(
    @Json(name = "product_id") val productId: String,
    @Json(name = "product_variant_id") val productVariantId: String,
    val quantity: String
)
