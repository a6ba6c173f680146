/*
 * Wraps a nullable list of AddressDetail entries.
 */
package com.raldavik.raldavik.data.bean.response

data class AddressList(
    val address: List<AddressDetail>? = null
)
