/*
 * Request body with a single email and, unlike SendEmailCodeRequest, no scene.
 */
package com.raldavik.raldavik.data.bean.request

data class SendEmailCodeForBindRequest(
    val email: String
)
