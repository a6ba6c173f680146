/*
 * One shipping option with id, name, fee and information, enabled unless the server says
 * otherwise.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class ShippingRule(
    val id: Int = 0,
    val name: String? = null,
    val fee: String? = null,
    @Json(name = "delivery_information") val deliveryInformation: String? = null,
    @Json(name = "is_enable") val isEnable: Boolean = true
) {
    /**
     * Selection state kept only on the client; Moshi skips it.
     */
    @Json(ignore = true) var isChecked: Boolean? = false
}
