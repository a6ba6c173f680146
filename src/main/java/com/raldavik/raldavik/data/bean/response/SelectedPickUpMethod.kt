/*
 * Holds the chosen pick-up option from JSON and turns its delivery time into display text.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedPickUpMethod(
        var notice: String? = "",
        var hasCustomTime: Boolean? = true,
        @Json(name = "delivery_time")
        var deliveryTime: DeliveryTimeRequest? = null) {

    /**
     * Returns an empty string when deliveryTime is null, otherwise passes its four fields to
     * DeliveryTimeFormatter; the safe calls remain because a var property cannot be smart-cast
     * after the check.
     */
    fun formatPickUpTime(context: Context): String = if (null != deliveryTime) {
        DeliveryTimeFormatter.format(
                context,
                startAt = deliveryTime?.startAt,
                endAt = deliveryTime?.endAt,
                date = deliveryTime?.date,
                allDay = deliveryTime?.allDay
        )
    } else {
        ""
    }
}
