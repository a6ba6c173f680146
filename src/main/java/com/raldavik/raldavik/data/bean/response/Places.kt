package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class Places(
    @Json(name = "place_id") val placeId: String? = null,
    val name: String? = null,
    val address: String? = null
)
