/*
 * Category with an id, a title and is_recommend as an Int defaulting to 0.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class ActivitiesCategory(
    val id: Int = 0,
    val title: String? = null,
    @Json(name = "is_recommend") val isRecommend: Int = 0
)
