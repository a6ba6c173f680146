/*
 * One page of results: skip, count, size and the typed item list.
 */
package com.raldavik.raldavik.data.bean.response

data class PaginationData<T>(
    val skip: Int = 0,
    val count: Int = 0,
    val size: Int = 0,
    val list: List<T> = emptyList()
)
