/*
 * Fast payment body: the card id as a Long under card_id.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json

data class FastPaymentRequest(
    @Json(name = "card_id") val cardId: Long
)
