/*
 * A SKU as a list of option choices; each SkuOption names an option item, its numeric group id and
 * a quantity string.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class ProductSku(
    val option: List<SkuOption>? = null
)
 {
    data class SkuOption(
        @Json(name = "product_option_item_id") val productOptionItemId: String,
        @Json(name = "option_group_id") val optionGroupId: Int,
        val num: String
    )
}
