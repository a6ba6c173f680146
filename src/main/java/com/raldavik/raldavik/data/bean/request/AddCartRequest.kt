/*
 * One cart line: a specification and a quantity sent as a string.
 */
package com.raldavik.raldavik.data.bean.request

data class AddCartRequest(
    val specification: SpecificationRequest,
    val quantity: String
)
