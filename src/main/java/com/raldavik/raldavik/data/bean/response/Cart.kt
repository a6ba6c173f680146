/*
 * Cart summary decoded by a Moshi-generated adapter; amounts are strings, and the discount and
 * product lists and cart_count may be null.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cart(
    val discount: List<CartDiscount>?,
    @Json(name = "expect_amount") val expectAmount: String,
    val products: List<CartProduct>?,
    @Json(name = "total_amount") val totalAmount: String,
    @Json(name = "cart_count") val cartCount: Int?
) {
    /**
     * Reads the shop's currency symbol from ShopCoreDataConfigurator on each access and prefixes
     * it, so "$" and "12.50" give "$12.50".
     */
    val expectAmountWithUnit: String
        get() = ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol + expectAmount
}
