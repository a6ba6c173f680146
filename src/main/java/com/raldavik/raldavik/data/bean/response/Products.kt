package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class Products(
    @Json(name = "product_id") val productId: String? = null,
    val title: String? = null,
    val cover: String? = null,
    val quantity: Int? = null,
    val price: String? = null
)
