/*
 * E-mail code check carrying a scene string alongside the e-mail and the code.
 */
package com.raldavik.raldavik.data.bean.request

data class CheckEmailCodeRequest(
    val scene: String,
    val email: String,
    val code: String
)
