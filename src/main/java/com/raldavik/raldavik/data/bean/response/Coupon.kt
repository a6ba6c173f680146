/*
 * Coupon as decoded, with is_available defaulting to true and two mutable UI flags: grabbed, which
 * is read from the JSON, and checked, which Moshi skips.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.squareup.moshi.Json

data class Coupon(
    val id: Int = 0,
    val title: String? = null,
    val status: String? = null,
    val scope: String? = null,
    @Json(name = "starts_at") val startsAt: String? = null,
    @Json(name = "ends_at") val endsAt: String? = null,
    @Json(name = "customer_coupon_id") val customerCouponId: Int? = null,
    @Json(name = "is_apply_once_per_order") val isApplyOncePerOrder: Boolean = false,
    @Json(name = "is_available") val isAvailable: Boolean = true,
    var grabbed: Boolean = false,
    val code: String? = null
) {
    /**
     * Selection state kept out of the JSON; false after each decode.
     */
    @Json(ignore = true) var checked: Boolean = false

    /**
     * Returns scope, or an empty string when it is null.
     */
    fun scopeText(context: Context): String = scope.orEmpty()

    /** The server words the offer in the title (e.g. "HK$5 off"). */
    fun couponText(context: Context): String = title.orEmpty()
}
