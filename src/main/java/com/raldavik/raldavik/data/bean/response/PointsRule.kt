/*
 * A points rule as a title and its content text, both optional.
 */
package com.raldavik.raldavik.data.bean.response

data class PointsRule(
    val title: String? = null,
    val content: String? = null
)
