/*
 * A user's customer data, token and settings, each optional.
 */
package com.raldavik.raldavik.data.bean.response

data class User(
    val customer: Customer? = null,
    val token: String? = null,
    val settings: UserSettings? = null
)
