/*
 * Optional unit and type strings for a field.
 */
package com.raldavik.raldavik.data.bean.response

data class FieldSetting(
    val unit: String? = null,
    val type: String? = null
)
