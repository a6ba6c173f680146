package com.raldavik.raldavik.data.bean.response

data class Legal(
    val title: String? = null,
    val code: String
)
