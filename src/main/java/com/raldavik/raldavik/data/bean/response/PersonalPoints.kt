/*
 * Holds the points balance, 0 by default.
 */
package com.raldavik.raldavik.data.bean.response

data class PersonalPoints(
    val points: Int = 0
)
