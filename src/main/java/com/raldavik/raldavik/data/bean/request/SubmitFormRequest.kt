package com.raldavik.raldavik.data.bean.request

data class SubmitFormRequest(
    val data: List<FormData>
)
