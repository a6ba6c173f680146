/*
 * One chosen option item and its option group, with the quantity num sent as a string.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class SpecificationProductOption(
    @Json(name = "product_option_item_id") val productOptionItemId: String,
    @Json(name = "option_group_id") val optionGroupId: String,
    val num: String
)
