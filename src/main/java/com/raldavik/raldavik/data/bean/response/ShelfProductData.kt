/*
 * Holds one labelled product field from JSON and formats it as "name: value", with a trailing
 * comma and space, a trailing space and newline, or nothing, e.g. "Color: Red, ".
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShelfProductData(
        @Json(name = "field_name")
        val fieldName: String,
        @Json(name = "field_setting")
        val fieldSetting: FieldSetting,
        val value: String
) {
    fun getSingleLineSpec(): String = "$fieldName: $value, "

    fun getSingleLineSpecNoComma(): String = "$fieldName: $value"

    fun getMultilineSpec(): String = "$fieldName: $value \n"

    fun getMultilineSpecNoLineFeed(): String = "$fieldName: $value"
}
