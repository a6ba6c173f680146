package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.squareup.moshi.Json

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
    val showTimeOffset: Boolean get() = !timeOffset.isNullOrBlank()

    fun offsetTips(context: Context): String = timeOffset.orEmpty()

    data class DeliveryInformation(
        @Json(name = "delivery_information") val deliveryInformation: String? = null,
        @Json(name = "zone_name") val zoneName: String? = null
    ) {
        val formatDeliveryInformation: String get() = deliveryInformation.orEmpty().trim()
    }
}
