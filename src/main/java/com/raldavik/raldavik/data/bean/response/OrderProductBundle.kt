/*
 * Holds one bundle line of an order product and formats it as a count-and-title label.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderProductBundle(
    val num: Int,
    val price: String?,
    @Json(name = "bundle_title") val bundleTitle: String?
) {
    /**
     * Example: num 2 and bundleTitle "Gift" give "2 x Gift"; a null title is rendered by the
     * string template as "2 x null".
     */
    fun getNumTitle():String{
        return "$num x $bundleTitle"
    }
}
