/*
 * A search tab with its type value and display text, both required.
 */
package com.raldavik.raldavik.data.bean.response

data class SearchTab(
    val type: String,
    val text: String
)
