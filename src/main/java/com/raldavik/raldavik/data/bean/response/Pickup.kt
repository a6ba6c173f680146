/*
 * Pick-up or shop location: contact, address, coordinates, notices and delivery time, with helpers
 * for display text. Name, phone and address each fall back across nullable fields, so those
 * helpers never return null. Only pickupTimeText can return null.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.squareup.moshi.Json

data class Pickup(
    val id: Int = 0,
    val name: String? = null,
    val phone: String? = null,
    @Json(name = "calling_code") val callingCode: String? = null,
    val address: String? = null,
    @Json(name = "delivery_address") val deliveryAddress: String? = null,
    val lat: String? = null,
    val lng: String? = null,
    val notice: String? = null,
    val url: String? = null,
    @Json(name = "pickup_time") val pickupTime: String? = null,
    @Json(name = "not_out_of_range") val notOutOfRange: Boolean = true,
    @Json(name = "delivery_information") val deliveryInformation: String? = null,
    @Json(name = "delivery_time") val deliveryTime: ExpressShipping.ExpressDeliveryTime? = null,
    @Json(name = "location_id") val locationId: String? = null
) {
    /**
     * Selection state skipped by Moshi; false after each decode.
     */
    @Json(ignore = true) var isChecked: Boolean = false

    val displayName: String get() = name.orEmpty()
    /**
     * callingCode "852" with phone "1234" gives "(+852)1234"; a blank code gives just the phone.
     */
    val callingCodePhone: String
        get() = if (callingCode.isNullOrBlank()) phone.orEmpty() else "(+$callingCode)${phone.orEmpty()}"

    /**
     * address wins whenever it is non-null, even when empty; otherwise deliveryAddress, or an
     * empty string.
     */
    fun pickupAddress(): String = address ?: deliveryAddress.orEmpty()

    /**
     * Formats the structured delivery time when present; otherwise it returns the raw pickupTime,
     * which may be null.
     */
    fun pickupTimeText(context: Context): String? = deliveryTime?.let {
        DeliveryTimeFormatter.format(context, startAt = it.startAt, endAt = it.endAt, date = it.date, allDay = it.allDay)
    } ?: pickupTime
}
