/*
 * Form field with a required key and a setting that takes its defaults when absent.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class Field(val key: String, val name: String? = null, val setting: Setting = Setting()) {
    /**
     * max_length is a string, and is_required defaults to false.
     */
    data class Setting(
        @Json(name = "max_length") val maxLength: String? = null,
        @Json(name = "is_required") val isRequired: Boolean = false
    )
}
