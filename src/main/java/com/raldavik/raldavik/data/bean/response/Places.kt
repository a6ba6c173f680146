package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class Places(
    @Json(name = "place_id") val placeId: String = "",
    val name: String = "",
    val address: String? = null,
    /** The address parts of the place, most specific first. */
    val terms: List<String>? = null
)
