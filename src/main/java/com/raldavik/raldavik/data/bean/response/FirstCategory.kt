/*
 * Category node that nests its own type through a mutable subcategories list.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class FirstCategory(
    val id: Int?,
    val subcategories: MutableList<FirstCategory>? = null,
    @Json(name = "title") val name: String?,
    val type: Int? = null,
    val cover: String? = null
)
 {
    /**
     * Alias for name, which is read from the JSON key title.
     */
    val title: String? get() = name
}
