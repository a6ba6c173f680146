/*
 * Holds a product detail response parsed by Moshi and works out the display and stock data from
 * it: price labels, free, voucher and subtitle flags, a sellability check, and a
 * ProductCombination built from the variant groups. Which price text is shown depends on which of
 * variantGroup, optionGroup and variant are empty. Currency formatting reads the shop core data
 * from ShopCoreDataConfigurator, so that data must be loaded before the price getters run.
 * Throughout the stock rules, overSold == 1 or isTrack == 0 means a product or variant can be sold
 * without stock.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.product.ProductCombination
import com.raldavik.raldavik.ext.formatPrice
import com.raldavik.raldavik.support.LocaleHelper
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Kotlin defaults (unit "carton", stepValue 1, minNumUnit 1, isCollect 0) are used only when
 * the JSON key is missing.
 */
@JsonClass(generateAdapter = true)
data class ProductDetail(
    val id: Int,
    val cover: String?,
    val description: String?,
    val media: MutableList<Media>?,
    val price: String,
    val title: String,
    val subtitle: String?,
    val variant: List<Variant>,
    val unit: String? = "carton",
    @Json(name = "is_track")
    val isTrack: Int,
    @Json(name = "option_group")
    val optionGroup: List<OptionGroup>,
    @Json(name = "original_price")
    val originalPrice: String,
    @Json(name = "over_sold")
    val overSold: Int,
    @Json(name = "sales_quantity")
    val salesQuantity: Long,
    @Json(name = "share_url")
    val shareUrl: String,
    @Json(name = "stock_quantity")
    val stockQuantity: Long,
    @Json(name = "variant_group")
    val variantGroup: List<VariantGroup>,
    @Json(name = "extension_type")
    val extensionType: String?,
    @Json(name = "step_value")
    val stepValue: Int? = 1,
    @Json(name = "min_num_unit")
    val minNumUnit: Int? = 1,

    @Json(name = "shelf_product_datas")
    val shelfProductDatas: List<ShelfProductData>?,

    @Json(name = "token_check_msg")
    val tokenCheckMsg: String?,

    /** 1 while the product is in the customer's favourites. */
    @Json(name = "is_collect")
    val isCollect: Int = 0
) {

    /**
     * When overselling is on, stock counts as unlimited. Otherwise stockQuantity is returned as it
     * is, which may be zero or negative.
     */
    val stock: Long
        get() = if (overSold == 1) Long.MAX_VALUE else stockQuantity

    /**
     * True only for the "en" language when optionGroup is non-empty. The two variantGroup cases
     * cover both empty and non-empty, so variantGroup never changes the result.
     */
    fun isShowEnFrom(context: Context): Boolean {
        return LocaleHelper.getLanguage(context) == "en"
                && ((variantGroup.isEmpty() && optionGroup.isNotEmpty()) || (variantGroup.isNotEmpty() && optionGroup.isNotEmpty()))
    }

    /**
     * This is the same optionGroup check as isShowEnFrom, but for every language other than "en",
     * so exactly one of the two can be true.
     */
    fun isShowZhFrom(context: Context): Boolean {
        return LocaleHelper.getLanguage(context) != "en"
                && ((variantGroup.isEmpty() && optionGroup.isNotEmpty()) || (variantGroup.isNotEmpty() && optionGroup.isNotEmpty()))
    }


    val hasOriginalPrice: Boolean
        get() = try {
            // The "0.00" string check runs before any parsing. If either string fails to parse,
            // the result is false. For example, original "12.00" and price "9.90" give true, and
            // "9.90" against "9.90" gives false.
            originalPrice != "0.00" && originalPrice.toDouble() > price.toDouble()
        } catch (e: NumberFormatException) {
            false
        }

    /**
     * Unlike the current price paths, this passes originalPrice to doCurrencyFormat without
     * running formatPrice first.
     */
    val originalPriceWithUnit: String
        get() {
            return ShopCoreDataConfigurator.getInstance().getCoreData().shop.doCurrencyFormat(originalPrice)
        }

    val isVoucherProduct: Boolean
        get() = extensionType == "voucher"

    val hasSubtitle: Boolean
        get() = !subtitle.isNullOrEmpty()

    val unitFormat: String
        get() {
            // For example, unit "kg" gives "/kg", while null or a blank unit gives an empty
            // suffix.
            if (unit.isNullOrBlank()) {
                return ""
            } else {
                return "/" + unit
            }
        }


    val isShowNoTokenNotice: Boolean
        get() {
            // The notice needs both a non-blank message and a logged-in user.
            return tokenCheckMsg != null && tokenCheckMsg.isNotBlank() && LoginStatusManager.getInstance().isLoggedIn()
        }



    /**
     * The branches are checked in order, so the third one catches products with options but no
     * variant groups. The last one catches variant groups whose variant list is empty, and it
     * falls back to the base price.
     */
    fun currentPriceFormat(context: Context): String {
        return when {
            variantGroup.isEmpty() && optionGroup.isEmpty() -> {
                if (isFree()) {
                    context.getString(R.string.product_free)
                } else {
                    ShopCoreDataConfigurator.getInstance().getCoreData().shop.doCurrencyFormat(
                        price.formatPrice()
                    )
                }
            }
            variantGroup.isNotEmpty() && optionGroup.isEmpty() && variant.isNotEmpty() -> {
                // minOf and maxOf throw on an empty list, so this branch requires variant to be
                // non-empty.
                val minPrice = variant.minOf { it.price.toDouble() }.toString().formatPrice()
                val maxPrice = variant.maxOf { it.price.toDouble() }.toString().formatPrice()
                // The comparison is made on the formatted strings. With variants priced 5 and 5,
                // only one price is shown. With 0 and 0, the free text is shown. With 0 and 8, a
                // range is shown that starts at "0.00".
                if (minPrice == maxPrice && minPrice != "0.00") {
                    ShopCoreDataConfigurator.getInstance().getCoreData().shop.doCurrencyFormat(
                        maxPrice
                    )
                } else if (minPrice == "0.00" && maxPrice == "0.00") {
                    context.getString(R.string.product_free)
                } else {
                    "$minPrice-" + ShopCoreDataConfigurator.getInstance().getCoreData().shop.doCurrencyFormat(
                        maxPrice
                    )
                }
            }
            // Unlike the first branch, this one has no free check, so a zero price is formatted as
            // a number.
            variantGroup.isEmpty() -> {
                ShopCoreDataConfigurator.getInstance().getCoreData().shop.doCurrencyFormat(price.formatPrice())
            }
            variantGroup.isNotEmpty() && optionGroup.isNotEmpty() && variant.isNotEmpty() -> {
                // When options and variants both exist, only the lowest variant price is shown,
                // and there is no free text.
                val minPrice = variant.minOf { it.price.toDouble() }.toString().formatPrice()
                ShopCoreDataConfigurator.getInstance().getCoreData().shop.doCurrencyFormat(
                    minPrice
                )
            }
            else -> {
                ShopCoreDataConfigurator.getInstance().getCoreData().shop.doCurrencyFormat(price.formatPrice())
            }
        }
    }

    /**
     * This mirrors the branches of currentPriceFormat but puts the raw currencySymbol in front
     * instead of calling doCurrencyFormat. Its first branch has no free check, so a free product
     * with no groups shows the symbol and the number.
     */
    fun currentPriceSymbol(context: Context): String {
        return when {
            variantGroup.isEmpty() && optionGroup.isEmpty() -> {
                "${ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol}${price.formatPrice()}"
            }
            variantGroup.isNotEmpty() && optionGroup.isEmpty() && variant.isNotEmpty() -> {
                val minPrice = variant.minOf { it.price.toDouble() }.toString().formatPrice()
                val maxPrice = variant.maxOf { it.price.toDouble() }.toString().formatPrice()
                if (minPrice == maxPrice && minPrice != "0.00") {
                    "${ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol}$maxPrice"
                } else if (minPrice == "0.00" && maxPrice == "0.00") {
                    context.getString(R.string.product_free)
                } else {
                    "${ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol}$minPrice-$maxPrice"
                }
            }
            variantGroup.isEmpty() -> {
                "${ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol}${price.formatPrice()}"
            }
            variantGroup.isNotEmpty() && optionGroup.isNotEmpty() && variant.isNotEmpty() -> {
                val minPrice = variant.minOf { it.price.toDouble() }.toString().formatPrice()
                "${ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol}$minPrice"
            }
            else -> {
                "${ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol}${price.formatPrice()}"
            }
        }
    }

    fun buyText(context: Context): String {
        // This matches the exact string "0.00", so a price sent as "0" or "0.0" gets the buy text.
        return if (price == "0.00") {
            context.getString(R.string.product_get_free)
        } else {
            context.getString(R.string.product_buy_now)
        }
    }

    fun isFree(): Boolean {
        // Like buyText, only the exact string "0.00" counts as free.
        return price == "0.00"
    }

    fun isNoGroup(): Boolean {
        return optionGroup.isEmpty() && variantGroup.isEmpty()
    }

    /**
     * Each variant group becomes one attribute, and each variant becomes one stock entry. The two
     * id caches turn the ids in skuIds back into group and item names.
     */
    fun generateProductCombination(): ProductCombination {
        val attributesBeans = mutableListOf<ProductCombination.AttributesBean>()
        val stockGoodsBeans = mutableListOf<ProductCombination.StockGoodsBean>()
        val keyCache = mutableMapOf<String, VariantGroup>()
        val valueCache = mutableMapOf<String, VariantItem>()
        for (group in variantGroup) {
            val bean = ProductCombination.AttributesBean(
                name = group.name,
                values = group.variantItem.map { it.name }
            )
            attributesBeans.add(bean)
            // If an id appears twice, the later group or item overwrites the earlier one in the
            // cache.
            keyCache[group.id] = group
            for (item in group.variantItem) {
                valueCache[item.id] = item
            }
        }
        for (variant in variant) {
            val goodsInfos = mutableListOf<ProductCombination.StockGoodsBean.GoodsInfoBean>()
            // skuIds is read as "groupId:itemId" pairs joined by "_", e.g. "12:34_13:56" gives
            // {12→34, 13→56}; a product without groups has none; a pair without ":" throws
            // IndexOutOfBoundsException.
            val skuIdValue = variant.skuIds.split("_").filter { it.isNotEmpty() }
            val skuIdMap = skuIdValue.associate { it.split(":")[0] to it.split(":")[1] }
            skuIdMap.forEach { (key, value) ->
                val groupName = keyCache[key]?.name
                val itemName = valueCache[value]?.name
                // Pairs whose group or item id is not in the caches are skipped, so goodsInfo can
                // have fewer entries than there are attributes.
                if (groupName != null && itemName != null) {
                    goodsInfos.add(
                        ProductCombination.StockGoodsBean.GoodsInfoBean(
                            key = groupName,
                            value = itemName
                        )
                    )
                }
            }
            val stockGoodsBean = ProductCombination.StockGoodsBean(
                id = variant.id.toString(),
                price = variant.price.toDouble(),
                stock = if (variant.stockQuantity < 0) 0L else variant.stockQuantity,
                img = variant.cover,
                goodsInfo = goodsInfos,
                stepValue = variant.stepValue,
                minNum = variant.minNumUnit,
                is_in_stock = variant.stockQuantity > 0 || variant.isTrack == 0 || (variant.isTrack == 1 && variant.overSold == 1)
            )
            stockGoodsBeans.add(stockGoodsBean)
        }
        return ProductCombination(attributesBeans, stockGoodsBeans)
    }




    /**
     * For example, a product with no groups, isTrack 1, overSold 0 and stock 0 cannot be sold.
     */
    val canNotSell: Boolean get() {
        if (variantGroup.isEmpty() && isTrack == 1 && overSold == 0) {
            if (stockQuantity <= 0) {
                return true
            }
        }
        //多规格有规格，但规格为空，认为不能卖
        if (variantGroup.isNotEmpty() && variant.isEmpty()) {
            // Variant groups with an empty variant list leave nothing to pick, so the product
            // cannot be sold.
            return true
        } //多规格处理
        else if (variant.isNotEmpty()) {
            // This counts the variants that can be sold. If even one is sellable, the product
            // stays on sale.
            var hasStockVariant = 0;
            for (v in variant) {
                //库存充足，或者已开启超卖
                var enough = v.stockQuantity > 0 || (v.isTrack == 1 && v.overSold == 1) || (v.isTrack == 0)
                if (enough) {
                    hasStockVariant++;
                }
            }
            if (hasStockVariant == 0) {
                return true
            }

            //多规格完售处理
        }
        // The product is treated as sellable in every other case, including untracked products and
        // products with no groups and no variants.
        return false
    }

}
