/*
 * Holds a uuid string, null when the key is absent.
 */
package com.raldavik.raldavik.data.bean.response

data class GooglePayUUID(
    val uuid: String? = null
)
