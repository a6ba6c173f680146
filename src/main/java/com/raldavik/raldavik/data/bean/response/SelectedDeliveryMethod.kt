package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The delivery choice kept between the delivery screens; keys are camelCase except delivery_time. */
@JsonClass(generateAdapter = true)
data class SelectedDeliveryMethod(
    var notice: String? = "",
    var fee: String? = "",
    var shippingTabId: Int? = -1,
    var type: String? = "",
    var cacheName: String? = "",
    var shippingId: Int? = -1,
    var cacheDate: String? = "",
    var cacheTime: String? = "",
    var cacheZoneName: String? = "",
    var hasCustomTime: Boolean? = true,
    @Json(name = "delivery_time") var deliveryTime: DeliveryTimeRequest? = null
) {
    /** "name" or "name (zone)" when a zone is known. */
    fun formatDeliverMethodName(): String =
        if (cacheZoneName.isNullOrBlank()) cacheName.orEmpty() else "${cacheName.orEmpty()} ($cacheZoneName)"

    /** The chosen date and time, or "" when the method has no custom time. */
    fun formatDeliverMethodTime(context: Context): String {
        if (hasCustomTime != true) return ""
        return listOf(cacheDate, cacheTime).filterNot { it.isNullOrBlank() }.joinToString(" ")
    }
}
