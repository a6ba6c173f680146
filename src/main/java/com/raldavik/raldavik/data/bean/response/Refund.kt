/*
 * A refund's amount as text, plus its status string.
 */
package com.raldavik.raldavik.data.bean.response

data class Refund(
    val amount: String? = null,
    val status: String? = null
)
