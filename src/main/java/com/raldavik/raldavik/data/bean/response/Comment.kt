/*
 * One comment: id, content, and the commenter's nickname and cover.
 */
package com.raldavik.raldavik.data.bean.response

data class Comment(
    val id: Int = 0,
    val content: String? = null,
    val nickname: String? = null,
    val cover: String? = null
)
