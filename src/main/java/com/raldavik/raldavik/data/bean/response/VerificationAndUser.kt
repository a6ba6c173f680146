/*
 * A user together with a verification string, both optional.
 */
package com.raldavik.raldavik.data.bean.response

data class VerificationAndUser(
    val user: User? = null,
    val verification: String? = null
)
