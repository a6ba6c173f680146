/*
 * E-mail, password and code; RegisterRepository sends it to both register and reset.
 */
package com.raldavik.raldavik.data.bean.request

data class BindEmailPasswordRequest(
    val email: String,
    val password: String,
    val code: String
)
