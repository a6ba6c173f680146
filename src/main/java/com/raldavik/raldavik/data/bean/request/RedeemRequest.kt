/*
 * Redeem body carrying a list of Int ids, not strings.
 */
package com.raldavik.raldavik.data.bean.request

data class RedeemRequest(
    val ids: List<Int>
)
