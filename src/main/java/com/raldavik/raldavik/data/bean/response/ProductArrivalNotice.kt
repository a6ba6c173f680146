/*
 * Holds an optional email returned for a product arrival notice.
 */
package com.raldavik.raldavik.data.bean.response

data class ProductArrivalNotice(
    val email: String? = null
)
