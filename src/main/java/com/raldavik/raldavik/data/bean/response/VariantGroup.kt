/*
 * A named group of variant items, empty when variant_item is missing.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class VariantGroup(
    val id: String,
    val name: String,
    @Json(name = "variant_item") val variantItem: List<VariantItem> = emptyList()
)
