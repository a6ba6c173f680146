/*
 * Adds several cart lines in one request, each an AddCartRequest.
 */
package com.raldavik.raldavik.data.bean.request

data class AddManyCartRequest(
    val products: List<AddCartRequest>
)
