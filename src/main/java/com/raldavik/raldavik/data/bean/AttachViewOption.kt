package com.raldavik.raldavik.data.bean

/** One entry of an anchored option list; data is the caller's payload. */
data class AttachViewOption<T>(val type: String, val name: String, val data: T, val checked: Boolean = false) {
    var isChecked: Boolean = checked
}
