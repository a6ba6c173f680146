/*
 * Holds cart_count, which defaults to 0 when absent.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class CartCount(
    @Json(name = "cart_count") val cartCount: Int = 0
)
