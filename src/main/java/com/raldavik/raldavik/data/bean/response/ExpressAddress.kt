/*
 * Holds one shipping address and formats its name, phone and location for display.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.ext.needsAuPrefix
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressAddress(
    val address1: String?,
    val address2: String?,
    val city: String?,
    @Json(name = "first_name") val firstName: String?,
    val id: Int,
    @Json(name = "last_name") val lastName: String?,
    val phone: String?,
    val province: String?,
    val zip: String?,
    val country: String?
) {
    fun getName(): String {
        return "$firstName $lastName"
    }

    /**
     * A null or blank phone gives an empty string. Otherwise needsAuPrefix decides whether "(+61)"
     * is put directly in front of the number, with no space between them.
     */
    fun getContactPhone(): String {
        val str = phone
        return if (str.isNullOrBlank()) {
            ""
        } else if (needsAuPrefix(str)) {
            "(+61)${str}"
        } else {
            str
        }
    }

    fun getCityProvinceZip(): String {
        // Joins the three parts with single spaces.
        return "$city $province $zip"
    }
}
