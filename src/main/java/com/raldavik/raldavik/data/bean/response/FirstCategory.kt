package com.raldavik.raldavik.data.bean.response

data class FirstCategory(
    val id: Int?,
    val title: String?,
    val subcategories: MutableList<FirstCategory>? = null,
    val type: String? = null,
    val cover: String? = null
)
 {
    val name: String? get() = title
}
