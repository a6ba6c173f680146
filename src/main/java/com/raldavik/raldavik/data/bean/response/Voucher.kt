/*
 * A voucher with its pattern, code and whether it has been used.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class Voucher(
    val id: Int = 0,
    val title: String? = null,
    val pattern: String? = null,
    @Json(name = "is_used") val isUsed: Boolean = false,
    @Json(name = "redeemed_at") val redeemedAt: String? = null,
    val code: String? = null
)
 {
    /**
     * A selection flag kept on the client that Moshi neither reads nor writes.
     */
    @Json(ignore = true) var isChecked: Boolean = false
}
