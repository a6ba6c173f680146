package com.raldavik.raldavik.data.bean.response

data class SearchProduct(
    val list: List<Product> = emptyList(),
    val count: Int = 0
)
