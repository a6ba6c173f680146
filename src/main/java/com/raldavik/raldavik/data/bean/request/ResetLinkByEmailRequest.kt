/*
 * Request body holding only an email address, keyed by its property name.
 */
package com.raldavik.raldavik.data.bean.request

data class ResetLinkByEmailRequest(
    val email: String
)
