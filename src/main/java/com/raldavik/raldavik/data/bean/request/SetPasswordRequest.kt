/*
 * Request body holding one password string, keyed by its property name.
 */
package com.raldavik.raldavik.data.bean.request

data class SetPasswordRequest(
    val password: String
)
