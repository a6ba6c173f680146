/*
 * Deletes credit cards, given as a list of string ids.
 */
package com.raldavik.raldavik.data.bean.request

data class DeleteCreditCardRequest(
    val ids: List<String>
)
