/*
 * Form with an id, a title and its fields, an empty list by default.
 */
package com.raldavik.raldavik.data.bean.response

data class FormDetail(
    val id: Int = 0,
    val fields: List<Field> = emptyList(),
    val title: String? = null
)
