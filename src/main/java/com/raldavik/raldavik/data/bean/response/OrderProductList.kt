/*
 * Moshi model for one product line of an order, with an optional SKU, voucher counts, pattern and
 * bundle list. Its computed properties turn the raw string fields into display text. The price
 * getters read the shop currency symbol from ShopCoreDataConfigurator on every access, so its core
 * data must be loaded before they run. The original-price flag only treats the exact strings "0",
 * "0.0" and "0.00" as zero.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderProductList(

    @Json(name = "order_id")
    val orderId: String,

    @Json(name = "product_id")
    val productId: String,

    @Json(name = "product_variant_id")
    val productVariantId: String,

    @Json(name = "product_title")
    val productTitle: String,

    @Json(name = "product_cover")
    val productCover: String,

    @Json(name = "product_quantity")
    val productQuantity: String,

    @Json(name = "original_price")
    val originalPrice: String,

    @Json(name = "selling_price")
    val sellingPrice: String,

    @Json(name = "product_option_string")
    val productOptionString: String,

    @Json(name = "product_sku")
    val productSku: ProductSku?,

    @Json(name = "voucher_count")
    val voucherCount: Int? = null,

    @Json(name = "all_voucher_count")
    val allVoucherCount: Int? = null,

    val pattern: String?,
    @Json(name = "product_bundle")
    val productBundle: List<OrderProductBundle>?
) {
    /**
     * Both a null list and an empty list give false, so callers need no separate null check.
     */
    val hasProductBundle: Boolean
        get() = productBundle.isNullOrEmpty().not()
    /**
     * The quantity is never parsed as a number, so "2" simply becomes "x2".
     */
    val itemProductQuantity: String
        get() = "x$productQuantity"

    /**
     * 原始价格
     */
    val originalPriceWithUnit: String
        get() = "${ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol}$originalPrice"

    /**
     * 实际售价
     */
    val sellingPriceWithUnit: String
        get() = "${ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol}$sellingPrice"

    /**
     * 原价不为 0 时需要显示原价
     */
    val isShowOriginalPrice: Boolean
        get() = originalPrice != "0" && originalPrice != "0.00" && originalPrice != "0.0"
}
