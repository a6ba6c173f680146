/*
 * Delivery and pick-up time lists with a fee, delivery information and notice flags, plus the
 * shop's time offset. offsetTips turns that offset into a localized tip that compares it with the
 * device's current zone.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.freshbag.R
import com.raldavik.raldavik.ext.formatOffset
import com.squareup.moshi.Json
import java.util.TimeZone

data class DeliveryDateInfo(
    @Json(name = "delivery_times") val deliveryTimes: List<DeliveryDate>? = null,
    @Json(name = "pick_up_times") val pickUpTimes: List<DeliveryDate>? = null,
    val fee: String? = null,
    val delivery: DeliveryInformation? = null,
    @Json(name = "pick_up_delivery_information") val pickUpDeliveryInformation: DeliveryInformation? = null,
    @Json(name = "show_pick_up_delivery_notice") val showPickUpDeliveryNotice: Boolean? = null,
    @Json(name = "show_local_delivery_notice") val showLocalDeliveryNotice: Boolean? = null,
    @Json(name = "show_time_list") val showTimeList: Boolean = true,
    @Json(name = "time_offset") val timeOffset: String? = null
) {
    /**
     * True for any non-blank offset, including one that offsetTips cannot parse as a number.
     */
    val showTimeOffset: Boolean get() = !timeOffset.isNullOrBlank()

    // The shop's offset as sent, and how many hours it is ahead of this device's time zone.
    fun offsetTips(context: Context): String {
        // A missing or non-numeric offset such as "GMT+8" makes the tip an empty string.
        val shop = timeOffset?.toDoubleOrNull() ?: return ""
        // Device offset in hours, daylight saving included; for UTC+5:30 this is 19,800,000 ms /
        // 3,600,000 = 5.5.
        val user = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3_600_000.0
        // For a shop offset of "8" and a device offset of 5.5, the difference 2.5 goes to
        // formatOffset as "2.5", and the raw timeOffset fills the first placeholder.
        return context.getString(R.string.delivery_gmt_tips, timeOffset, formatOffset("${shop - user}"))
    }

    data class DeliveryInformation(
        @Json(name = "delivery_information") val deliveryInformation: String? = null,
        @Json(name = "zone_name") val zoneName: String? = null
    ) {
        /**
         * Trims surrounding whitespace; a null value gives an empty string.
         */
        val formatDeliveryInformation: String get() = deliveryInformation.orEmpty().trim()
    }
}
