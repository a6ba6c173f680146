package com.raldavik.raldavik.data.bean.response

data class FormDetail(
    val fields: List<Field> = emptyList(),
    val title: String? = null
)
