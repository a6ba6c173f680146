/*
 * Holds a nullable list of Account entries, null by default.
 */
package com.raldavik.raldavik.data.bean.response

data class AccountSecurity(
    val accounts: List<Account>? = null
)
