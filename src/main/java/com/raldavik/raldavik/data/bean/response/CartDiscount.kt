/*
 * Models one cart discount line read from JSON, plus a flag derived from is_discount.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartDiscount(
    val title: String,
    val amount: String?,
    val type: String,
    @Json(name = "is_discount") val isDiscount: Int?
) {

    /**
     * Kept out of JSON; true only when is_discount is 1, so null or 0 gives false.
     */
    @Json(ignore = true)
    val hasDiscount: Boolean
        get() = isDiscount != null && isDiscount == 1

    companion object {
        const val AUTO = "auto"
        const val MANUAL = "manual"
    }
}
