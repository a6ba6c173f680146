/*
 * Whether points can be used, the deduction rule and an error message.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class MemberRedeem(
    @Json(name = "can_use_points") val canUsePoints: Boolean = false,
    @Json(name = "deduction_rule") val deductionRule: DeductionRule? = null,
    @Json(name = "error_message") val errorMessage: String? = null
) {
    /**
     * True whenever a rule exists, even if canUsePoints is false.
     */
    fun isShowPoints(): Boolean = deductionRule != null

    /**
     * points defaults to 0 and price to null.
     */
    data class DeductionRule(val points: Int = 0, val price: String? = null)
}
