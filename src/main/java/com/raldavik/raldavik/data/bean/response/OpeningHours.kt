package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.squareup.moshi.Json

data class OpeningHours(
    val week: String? = null,
    val time: String? = null,
    @Json(name = "is_open") val isOpen: String? = null
) {
    /** The server names the day in the shop's language. */
    fun weekString(context: Context): String = week.orEmpty()
}
