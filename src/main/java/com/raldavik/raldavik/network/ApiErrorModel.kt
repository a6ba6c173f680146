package com.raldavik.raldavik.network

/**
 * A failed request: the server's (or HTTP) code and its message.
 */
data class ApiErrorModel(val code: Int, val message: String?)
