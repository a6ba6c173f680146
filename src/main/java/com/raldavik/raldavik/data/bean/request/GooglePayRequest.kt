/*
 * Google Pay body carrying the payment token as one string.
 */
package com.raldavik.raldavik.data.bean.request

data class GooglePayRequest(
    val token: String
)
