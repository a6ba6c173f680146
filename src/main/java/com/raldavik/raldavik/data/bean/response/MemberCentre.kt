/*
 * Member centre entry: id, icon, cover and name.
 */
package com.raldavik.raldavik.data.bean.response

data class MemberCentre(
    val id: Int = 0,
    val icon: String? = null,
    val cover: String? = null,
    val name: String? = null
)
