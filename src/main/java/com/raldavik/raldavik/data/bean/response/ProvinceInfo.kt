/*
 * A province as an optional code and name pair.
 */
package com.raldavik.raldavik.data.bean.response

data class ProvinceInfo(
    val code: String? = null,
    val name: String? = null
)
