/*
 * Activity card with title, cover, link and tags; every field has a default.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

/**
 * isLike is a var, so the like state can change in place after decoding.
 */
data class Activities(
    val id: Int = 0,
    val title: String? = null,
    val cover: String? = null,
    @Json(name = "activity_url") val activityUrl: ActivityUrl = ActivityUrl(),
    val tags: List<Tags> = emptyList(),
    @Json(name = "is_like") var isLike: Int = 0
)
 {
    /**
     * Link target of an activity: url, type and name, all nullable.
     */
    data class ActivityUrl(val url: String? = null, val type: String? = null, val name: String? = null)
}
