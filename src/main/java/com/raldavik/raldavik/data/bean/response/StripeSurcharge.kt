/*
 * A surcharge and an amount for a Stripe payment, both as text.
 */
package com.raldavik.raldavik.data.bean.response

data class StripeSurcharge(
    val surcharge: String? = null,
    val amount: String? = null
)
