/*
 * The shop's contact details and currency settings. With the format "{amount} kr",
 * doCurrencyFormat turns "9.90" into "9.90 kr"; with no format and the symbol "$", it gives
 * "$9.90".
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class Shop(
    @Json(name = "currency_symbol") val currencySymbol: String = "",
    @Json(name = "currency_format") val currencyFormat: String? = null,
    val phone: String? = null,
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "currency_code") val currencyCode: String? = null,
    val name: String? = null,
    @Json(name = "contact_email") val contactEmail: String? = null
) {
    /** Puts the amount into the shop's currency format ("{amount}" placeholder), else prefixes the symbol. */
    fun doCurrencyFormat(amount: String): String =
        if (currencyFormat.isNullOrBlank()) currencySymbol + amount else currencyFormat.replace("{amount}", amount)
}
