/*
 * Bank transfer details: bank name, account name and account number, each nullable.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class BankDeposit(
    @Json(name = "bank_name") val bankName: String? = null,
    @Json(name = "account_name") val accountName: String? = null,
    @Json(name = "account_number") val accountNumber: String? = null
)
