/*
 * E-mail code check; unlike CheckEmailCodeRequest, it has no scene field.
 */
package com.raldavik.raldavik.data.bean.request

data class CheckEmailCodeForBindRequest(
    val email: String,
    val code: String
)
