/*
 * Collect body: an id and a type, both sent as strings.
 */
package com.raldavik.raldavik.data.bean.request

data class CollectRequest(
    val id: String,
    val type: String
)
