/*
 * Wraps a SpecificationRequest together with an id and a quantity string.
 */
package com.raldavik.raldavik.data.bean.request

data class UpdateSpecificationRequest(
    val id: String,
    val specification: SpecificationRequest,
    val quantity: String
)
