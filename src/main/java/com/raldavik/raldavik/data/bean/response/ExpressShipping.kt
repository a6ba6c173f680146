/*
 * Chosen express shipping option: fee, type, name, note, rule id, shop location and a delivery
 * time window. The nested time type formats through DeliveryTimeFormatter with the same four
 * arguments that Pickup uses for its pick-up time text.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.squareup.moshi.Json

data class ExpressShipping(
    @Json(name = "delivery_fee") val deliveryFee: String? = null,
    @Json(name = "delivery_type") val deliveryType: String? = null,
    @Json(name = "delivery_name") val deliveryName: String? = null,
    @Json(name = "delivery_note") val deliveryNote: String? = null,
    @Json(name = "shipping_rule_id") val shippingRuleId: Int? = null,
    @Json(name = "shop_location") val shopLocation: Pickup? = null,
    @Json(name = "delivery_time") val deliveryTime: ExpressDeliveryTime? = null
) {
    /**
     * False for a null, empty or whitespace-only note.
     */
    val hasDeliveryNote: Boolean get() = !deliveryNote.isNullOrBlank()

    /**
     * start_at, end_at and date are nullable strings, all_day is a nullable Int, and
     * has_custom_time is a nullable Boolean.
     */
    data class ExpressDeliveryTime(
        @Json(name = "start_at") val startAt: String? = null,
        @Json(name = "end_at") val endAt: String? = null,
        val date: String? = null,
        @Json(name = "all_day") val allDay: Int? = null,
        @Json(name = "has_custom_time") val hasCustomTime: Boolean? = null
    ) {
        // Each of these two returns its field unchanged, or an empty string when it is null.
        fun formatStartAt(): String = startAt.orEmpty()
        fun formatEndAt(): String = endAt.orEmpty()
        // Passes startAt, endAt, date and allDay by name to DeliveryTimeFormatter; hasCustomTime
        // is not passed.
        fun formatTime(context: Context): String =
            DeliveryTimeFormatter.format(context, startAt = startAt, endAt = endAt, date = date, allDay = allDay)
    }
}
