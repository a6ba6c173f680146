/*
 * Item with an id, a product_id string, a cover and a title.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class Nft(
    val id: Int = 0,
    @Json(name = "product_id") val productId: String? = null,
    val cover: String? = null,
    val title: String? = null
)
