/*
 * Wraps a list of Product, empty by default.
 */
package com.raldavik.raldavik.data.bean.response

data class BlogVideoRelation(
    val products: List<Product> = emptyList()
)
