/*
 * Bank-deposit body carrying a list of image strings.
 */
package com.raldavik.raldavik.data.bean.request

data class BankDepositRequest(
    val images: List<String>
)
