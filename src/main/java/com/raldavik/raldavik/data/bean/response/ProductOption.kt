/*
 * A chosen option item, the option group it belongs to, and its count.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class ProductOption(
    @Json(name = "option_group_item_id") val itemId: String,
    @Json(name = "option_group_id") val groupId: String,
    val count: Int
)
