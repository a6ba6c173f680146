/*
 * Request body holding one password string, the same shape as SetPasswordRequest.
 */
package com.raldavik.raldavik.data.bean.request

data class VerificationPasswordRequest(
    val password: String
)
