/*
 * Comment body; parentId defaults to null when no parent is given.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class CommentRequest(
    val content: String,
    @Json(name = "parent_id") val parentId: Int? = null
)
