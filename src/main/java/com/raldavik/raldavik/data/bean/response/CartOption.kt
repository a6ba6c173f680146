/*
 * Holds one cart option as two snake_case JSON ids plus a quantity, all three required when read.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartOption(
        @Json(name = "option_group_id") val optionGroupId : String,
        @Json(name = "option_group_item_id") val optionGroupItemId : String,
        val quantity : Int
)
