package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class AddressDetail(
    val id: String = "",
    val lat: String? = null,
    val lng: String? = null,
    @Json(name = "format_address") val formatAddress: String? = null
)
