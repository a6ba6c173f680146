/*
 * Describes a delivery choice whose status string decides which address UI to show.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.freshbag.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Express(
    val address: ExpressAddress?,
    val shipping: ExpressShipping?,
    @Json(name = "delivery_status") val deliveryStatus: String,
    @Json(name = "select_status") val selectStatus: Int?
) {

    /**
     * Returns a prompt for the same two statuses that showAddressEmpty accepts, so the text is
     * non-empty exactly when that flag is true. Any other status gives an empty string.
     */
    fun addressEmptyStr(context: Context): String {
        return if (deliveryStatus == "no_address") {
            context.getString(R.string.settle_add_address)
        } else if (deliveryStatus == "overstep") {
            context.getString(R.string.settle_select_address)
        } else {
            ""
        }
    }


    val showAddress: Boolean
        get() {
            return (deliveryStatus == "discontent" || deliveryStatus == "content") && address != null
        }

    val showAddressEmpty: Boolean
        get() {
            return deliveryStatus == "no_address" || deliveryStatus == "overstep"
        }


    val showAddress2: Boolean
        get() {
            // A null address makes address?.address2 null, which counts as blank, so the result is
            // false.
            return showAddress && !address?.address2.isNullOrBlank()
        }
}
