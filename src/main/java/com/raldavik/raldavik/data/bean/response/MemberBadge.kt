/*
 * Badge with an id, an icon and a name.
 */
package com.raldavik.raldavik.data.bean.response

data class MemberBadge(
    val id: Int = 0,
    val icon: String? = null,
    val name: String? = null
)
