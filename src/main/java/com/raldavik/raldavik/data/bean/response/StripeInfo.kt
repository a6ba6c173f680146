/*
 * Stripe values for a payment: the payment intent, ephemeral key, customer and publishable key,
 * each optional.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class StripeInfo(
    @Json(name = "payment_intent") val paymentIntent: String? = null,
    @Json(name = "ephemeral_key") val ephemeralKey: String? = null,
    val customer: String? = null,
    @Json(name = "publishable_key") val publishableKey: String? = null
)
