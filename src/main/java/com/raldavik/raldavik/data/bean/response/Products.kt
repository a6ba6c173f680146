/*
 * A product line inside an order: title, cover, quantity and prices, with display strings for the
 * prices and the quantity.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.squareup.moshi.Json

data class Products(
    @Json(name = "product_id") val productId: String? = null,
    @Json(name = "product_variant_id") val productVariantId: String? = null,
    val title: String? = null,
    val cover: String? = null,
    val quantity: Int? = null,
    val price: String? = null,
    @Json(name = "original_price") val originalPrice: String? = null
) {
    val priceWithUnit: String
        get() = "${ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol}${price.orEmpty()}"
    /**
     * Empty when there is no original price; otherwise the symbol is put in front of the raw text,
     * so "$" and "12.00" give "$12.00".
     */
    val originalPriceWithUnit: String
        get() = if (originalPrice.isNullOrBlank()) "" else "${ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol}$originalPrice"
    /**
     * A null quantity shows as "x0".
     */
    val quantityText: String
        get() = "x${quantity ?: 0}"
}
