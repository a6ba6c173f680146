package com.raldavik.raldavik.data.bean.response

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json

/** An image of a fit-up block; 123 = photo, 321 = the "view all" entry. */
data class FitUpBlockAttribute(
    val image: String? = null,
    val link: Link? = null,
    val title: String? = null,
    @Json(name = "item_type") val type: Int = 123
) : MultiItemEntity {
    override val itemType: Int get() = type
}
