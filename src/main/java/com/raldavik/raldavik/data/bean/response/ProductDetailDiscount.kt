package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class ProductDetailDiscount(
    val type: String? = null,
    val title: String? = null,
    @Json(name = "count_time") val countTime: Long? = null
)
