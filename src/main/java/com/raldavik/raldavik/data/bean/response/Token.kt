/*
 * A token with its id, status, title and cover image.
 */
package com.raldavik.raldavik.data.bean.response

data class Token(
    val id: Int = 0,
    val status: String? = null,
    val title: String? = null,
    val cover: String? = null
)
