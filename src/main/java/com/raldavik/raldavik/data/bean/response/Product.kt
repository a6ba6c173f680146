/*
 * A product as shown in lists and search, with prices kept as decimal strings. The display prices
 * go through the shop's currency format, read from ShopCoreDataConfigurator on every access.
 * buyText picks the get-free string only when the price string is exactly "0.00", and the buy-now
 * string otherwise.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.freshbag.R
import com.raldavik.raldavik.ext.formatPrice
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.squareup.moshi.Json

data class Product(
    val id: String,
    val title: String? = null,
    val cover: String? = null,
    val price: String? = null,
    @Json(name = "original_price") val originalPrice: String? = null,
    val discount: ProductDetailDiscount? = null,
    @Json(name = "is_voucher_product") val isVoucherProduct: Boolean = false,
    @Json(name = "is_add_button_gray") val isAddButtonGray: Int = 0,
    @Json(name = "is_show_option_dialog") val isShowOptionDialog: Int = 0,
    @Json(name = "min_num_unit") val minNumUnit: Int? = null,
    val coupon: Coupon? = null
) {
    /**
     * Original "12.50" over price "9.90" gives true. A null or unparseable price falls back to the
     * original price itself, so the check is false.
     */
    val isShowOriginalPrice: Boolean get() = originalPrice?.toDoubleOrNull()?.let { it > (price?.toDoubleOrNull() ?: it) } == true
    val priceFormat: String
        get() = ShopCoreDataConfigurator.getInstance().getCoreData().shop.doCurrencyFormat(price.orEmpty().formatPrice())
    val originalPriceWithUnit: String
        get() = ShopCoreDataConfigurator.getInstance().getCoreData().shop.doCurrencyFormat(originalPrice.orEmpty().formatPrice())

    /** Marks the coupon offered with this product as taken by the user. */
    fun setGrabbed(grabbed: Boolean) {
        coupon?.grabbed = grabbed
    }

    /**
     * The raw string is compared, so "0" or "0.0" still gets the buy-now label.
     */
    fun buyText(context: Context): String =
        context.getString(if (price == "0.00") R.string.product_get_free else R.string.product_buy_now)
}
