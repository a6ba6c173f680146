/*
 * One purchasable variant: its price, sku_ids and stock, optional step and minimum units, and the
 * is_track and over_sold flags sent as Ints.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class Variant(
    val id: Int,
    val price: String,
    @Json(name = "sku_ids") val skuIds: String,
    @Json(name = "stock_quantity") val stockQuantity: Long = 0,
    val cover: String? = null,
    @Json(name = "step_value") val stepValue: Int? = null,
    @Json(name = "min_num_unit") val minNumUnit: Int? = null,
    @Json(name = "is_track") val isTrack: Int = 0,
    @Json(name = "over_sold") val overSold: Int = 0
)
