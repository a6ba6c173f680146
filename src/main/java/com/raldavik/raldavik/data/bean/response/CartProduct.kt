/*
 * Represents one cart line item decoded from JSON by Moshi, and derives the flags and strings the
 * cart view shows. An item counts as checked only when it is not disabled and is selected. A shown
 * price takes its currency symbol from the shared shop configurator each time it is read.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartProduct(
    @Json(name = "cart_id") var cartId: Int,
    val cover: String,
    var disable: Boolean, // 无货了
    @Json(name = "disable_quantity") val disableQuantity: Boolean, // 此规格不存在
    @Json(name = "is_select") @get:JvmName("selectValue") @set:JvmName("selectValue") var isSelect: Int, // 1:选中; 0:未选中
    @Json(name = "item_str") val itemStr: String, // 规格详细
    @Json(name = "option") val option: List<CartOption>?,
    val price: String,
    @Json(name = "product_id") val productId : String?,
    @Json(name = "product_variant_id") val productVariantId: String?, // 商品变体 id
    var quantity: Long,
    val error: String?, // 商品异常信息, 正常消息为空
    @Json(name = "stock_quantity") val stockQuantity: Long, // 可用库存
    val title: String,
    @Json(name = "step_value") val stepValue: Long? = 1, // 步值
    @Json(name = "min_num_unit") val minNumUnit: Long? = 1, // 单批数量
    val discount: CartDiscount?,
) {

    fun isCheck() : Boolean{
        // Only the value 1 counts as selected, so 0 or any other number leaves the item unchecked.
        return !disable && isSelect == 1
    }

    /**
     * The property's getter and setter are renamed to selectValue, so this method and setSelect do
     * not clash with them on the JVM.
     */
    fun isSelect() : Int{
        return isSelect
    }

    fun setSelect(select: Int) {
        isSelect = select
    }

    fun getPriceWithUnit() : String{
        // The currency symbol is read from the shared core data at call time.
        return "${ShopCoreDataConfigurator.getInstance().getCoreData().shop?.currencySymbol}${price}"
    }

    fun isShowErrorMessage() : Boolean {
        return !error.isNullOrEmpty()
    }

    fun isShowReselect() : Boolean {
        // Reselect is shown only when both disable and disableQuantity are true.
        return disable && disableQuantity
    }

    fun isShowSpecifications() : Boolean {
        // A blank itemStr, even if it is only whitespace, hides the specifications.
        return !disableQuantity && itemStr.isNotBlank()
    }


    fun isSoldOut(): Boolean {
        // A stock of 0 or below counts as sold out, whatever disable holds.
        return stockQuantity < 1
    }
}
