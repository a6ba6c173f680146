package com.raldavik.raldavik.data.bean.response

data class OpeningHours(
    val week: String? = null,
    val time: String? = null
)
