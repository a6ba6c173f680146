package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.squareup.moshi.Json

data class Shipping(
    @Json(name = "delivery_type_name") val deliveryTypeName: String? = null,
    val shipping: Pickup? = null,
    val delivery: Pickup? = null,
    val pickup: Pickup? = null,
    @Json(name = "is_enable_tracking") val isEnableTracking: Boolean = false
) {
    /** The server names the delivery type in the shop's language. */
    fun deliveryTypeText(context: Context): String = deliveryTypeName.orEmpty()
}
