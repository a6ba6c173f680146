/*
 * Saved card summary; isCheck is a mutable, nullable selection flag that defaults to false.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class CreditCard(
    val id: Long? = null,
    val number: String? = null,
    val brand: String? = null,
    @Json(name = "is_check") var isCheck: Boolean? = false
)
