/*
 * Topic id and name with a mutable selected flag, false by default.
 */
package com.raldavik.raldavik.data.bean.response

data class BlogVideoTopic(
    val id: Int,
    val name: String,
    var selected: Boolean = false
)
