/*
 * Arrival notice body: the e-mail to notify, the variant id, and a nullable Int product id.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class ProductArrivalNoticeRequest(
    @Json(name = "product_id") val productId: Int?,
    @Json(name = "product_variant_id") val productVariantId: String,
    val email: String
)
