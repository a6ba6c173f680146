/*
 * Sets one cart line's quantity; id and quantity are both strings.
 */
package com.raldavik.raldavik.data.bean.request

data class CartsQuantityRequest(
    val id: String,
    val quantity: String
)
