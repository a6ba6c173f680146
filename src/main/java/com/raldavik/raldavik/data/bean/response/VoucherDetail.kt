/*
 * Whether a voucher is used, and its code if any.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class VoucherDetail(
    @Json(name = "is_used") val isUsed: Boolean = false,
    val code: String? = null
)
