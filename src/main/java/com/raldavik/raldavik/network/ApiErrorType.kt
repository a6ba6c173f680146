package com.raldavik.raldavik.network

/**
 * The failures the app treats apart, by code.
 */
enum class ApiErrorType(val code: Int, private val defaultMessage: String) {
    NO_TOKEN(401, "Please log in first"),
    PAGE_NOT_FOUND(404, "Page not found"),
    NETWORK_ERROR(-1, "Network error, please try again");

    val apiErrorModel: ApiErrorModel
        get() = ApiErrorModel(code, defaultMessage)
}
