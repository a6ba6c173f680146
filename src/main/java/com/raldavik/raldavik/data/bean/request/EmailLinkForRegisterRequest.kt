/*
 * E-mail and password, sent by fetchEmailLinkForRegister to request a link.
 */
package com.raldavik.raldavik.data.bean.request

data class EmailLinkForRegisterRequest(
    val email: String,
    val password: String
)
