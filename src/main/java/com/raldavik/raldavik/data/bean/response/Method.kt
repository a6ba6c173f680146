/*
 * A delivery or pick-up method with fee, minimum limit and information; is_can_use_method defaults
 * to true.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class Method(
    val id: Int = 0,
    val type: String? = null,
    val name: String? = null,
    val fee: String? = null,
    @Json(name = "min_limit") val minLimit: String? = null,
    @Json(name = "is_can_use_method") val isCanUseMethod: Boolean = true,
    @Json(name = "delivery_information") val deliveryInformation: String? = null
) {
    /**
     * Nullable selection flag skipped by Moshi; false after decoding.
     */
    @Json(ignore = true) var isChecked: Boolean? = false
}
