/*
 * A generic pair of a type string and a value string.
 */
package com.raldavik.raldavik.data.bean.response

data class TypeValue(
    val type: String,
    val value: String
)
