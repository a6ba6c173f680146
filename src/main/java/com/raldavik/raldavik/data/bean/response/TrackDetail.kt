/*
 * Tracking data: one Shipping entry per package, and products under no_shipping; packSize counts
 * the Shipping entries.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class TrackDetail(
    @Json(name = "shipping_data") val shippingData: List<Shipping> = emptyList(),
    @Json(name = "no_shipping") val noShipping: List<OrderProductList>? = null
)
 {
    fun packSize(): Int = shippingData.size
}
