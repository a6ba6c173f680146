/*
 * E-mail login body: the e-mail address and the password, nothing else.
 */
package com.raldavik.raldavik.data.bean.request

data class LoginByEmailRequest(
    val email: String,
    val password: String
)
