/*
 * Bottom tab entry holding a key, a name, and normal and selected icons.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class BottomMenu(
    val key: String? = null,
    val name: String? = null,
    val icon: String? = null,
    @Json(name = "selected_icon") val selectedIcon: String? = null
) {
    /**
     * Both body vars are skipped by Moshi and start at false and 0 after each decode.
     */
    @Json(ignore = true) var isSelected: Boolean = false
    @Json(ignore = true) var badgeNumber: Int = 0
}
