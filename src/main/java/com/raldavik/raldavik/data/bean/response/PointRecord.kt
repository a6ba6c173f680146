/*
 * One points entry: its title, the points as text, and when it was created.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class PointRecord(
    val title: String? = null,
    val points: String? = null,
    @Json(name = "created_at") val createdAt: String? = null
)
