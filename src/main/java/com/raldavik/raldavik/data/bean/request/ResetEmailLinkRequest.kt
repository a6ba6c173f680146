/*
 * Request body holding a single code string, keyed by its property name.
 */
package com.raldavik.raldavik.data.bean.request

data class ResetEmailLinkRequest(
    val code: String
)
