/*
 * Holds product_quantity, null when absent.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class CreateOrder(
    @Json(name = "product_quantity") val productQuantity: Int? = null
)
