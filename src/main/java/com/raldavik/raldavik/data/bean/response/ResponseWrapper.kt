package com.raldavik.raldavik.data.bean.response

/** Envelope of every backend answer: code 0/200 means success, message is shown on failure. */
data class ResponseWrapper<T>(
    val code: Int,
    val message: String? = null,
    val data: T? = null
)
