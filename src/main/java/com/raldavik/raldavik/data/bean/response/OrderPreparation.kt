/*
 * Order preview decoded by a Moshi-generated adapter. Most fields have no default, so a missing
 * non-null key fails decoding instead of falling back. Amounts, fees and weight are strings. The
 * create_order block, discounts and products are required, while member discount, member redeem,
 * coupon id, surcharge and is_delivery may be null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * is_price_include_tax arrives as an Int rather than a Boolean.
 */
@JsonClass(generateAdapter = true)
data class OrderPreparation(
    @Json(name = "create_order") val createOrder: CreateOrder,
    val discount: List<Discounts>,
    @Json(name = "expect_amount") val expectAmount: String,
    @Json(name = "is_price_include_tax") val isPriceIncludeTax: Int,
    @Json(name = "is_delivery") val isDelivery: Boolean?,
    @Json(name = "product_tax_fee") val productTaxFee: String,
    val products: List<Products>,
    @Json(name = "shipping_fee") val shippingFee: String,
    @Json(name = "shipping_tax_fee") val shippingTaxFee: String,
    @Json(name = "tax_fee") val taxFee: String,
    @Json(name = "total_amount") val totalAmount: String,
    @Json(name = "total_weight") val totalWeight: String,
    @Json(name = "member_discount") val memberDiscount: MemberDiscount?,
    @Json(name = "member_redeem") val memberRedeem: MemberRedeem?,
    @Json(name = "customer_coupon_id") val customerCouponId: Int?,
    @Json(name = "shipping_rule_fee") val shippingRuleFee: String,
    val surcharge: List<Surcharge>?,
    @Json(name = "product_amount") val productAmount: String? = null
)
