/*
 * A list of places with a count, both defaulting to empty and zero.
 */
package com.raldavik.raldavik.data.bean.response

data class PlacesData(
    val list: List<Places> = emptyList(),
    val count: Int = 0
)
