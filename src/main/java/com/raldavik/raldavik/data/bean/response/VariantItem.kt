/*
 * One selectable variant value with its id and display name.
 */
package com.raldavik.raldavik.data.bean.response

data class VariantItem(
    val id: String,
    val name: String
)
