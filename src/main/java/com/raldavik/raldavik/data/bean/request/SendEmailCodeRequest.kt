/*
 * Request body pairing a scene string with an email; both are required.
 */
package com.raldavik.raldavik.data.bean.request

data class SendEmailCodeRequest(
    val scene: String,
    val email: String
)
