package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class OptionGroup(
    val id: Int,
    val name: String? = null,
    val item: List<OptionItem> = emptyList()
) {
    data class OptionItem(val id: Int, val name: String? = null, val price: String? = null) {
        @Json(ignore = true) var isChecked: Boolean = false
    }
}

/** This group with the items of the cart's earlier choice checked, for the option picker. */
fun OptionGroup.convertToProductOptionGroup(selected: List<CartOption>?): OptionGroup {
    val group = copy(item = item.map { it.copy() })
    group.item.forEach { option ->
        option.isChecked = selected?.any { it.optionGroupId == id.toString() && it.optionGroupItemId == option.id.toString() } == true
    }
    return group
}
