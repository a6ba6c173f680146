package com.raldavik.raldavik.data.bean.request

data class ResetEmailLinkRequest(
    val email: String,
    val code: String,
    val password: String
)
