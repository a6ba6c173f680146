/*
 * One profile menu entry: a key, a display name and an icon.
 */
package com.raldavik.raldavik.data.bean.response

data class ProfileMenu(val key: String? = null, val name: String? = null, val icon: String? = null)
