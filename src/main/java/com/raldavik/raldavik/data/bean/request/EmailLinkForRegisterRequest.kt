package com.raldavik.raldavik.data.bean.request

data class EmailLinkForRegisterRequest(
    val email: String
)
