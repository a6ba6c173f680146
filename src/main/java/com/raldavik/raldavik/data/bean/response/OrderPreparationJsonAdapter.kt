/*
 * Converts order preparation JSON objects to and from OrderPreparation with Moshi, matching keys
 * against a fixed table of 18 snake_case names. fromJson hands each value to the adapter built for
 * its type and keeps the result in a local until the object ends. Only then are the required
 * values checked and the constructor called. toJson walks the same keys in the same order and
 * writes each one through the matching adapter. The child adapters are made once from the Moshi
 * instance passed in and are reused for every call.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Every field is set once during construction and is only read afterwards, and each fromJson call
 * keeps its partial results in its own locals.
 */
class OrderPreparationJsonAdapter(moshi: Moshi) : JsonAdapter<OrderPreparation>() {
    /**
     * The position of each name here is the number selectName returns for it, so "create_order" is
     * 0 and "product_amount" is 17. Inserting or moving a name without renumbering the when
     * branches below would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("create_order", "discount",
        "expect_amount", "is_price_include_tax", "is_delivery", "product_tax_fee", "products",
        "shipping_fee", "shipping_tax_fee", "tax_fee", "total_amount", "total_weight",
        "member_discount", "member_redeem", "customer_coupon_id", "shipping_rule_fee", "surcharge",
        "product_amount")

    private val createOrderAdapter: JsonAdapter<CreateOrder> =
        moshi.adapter(CreateOrder::class.java, emptySet(), "createOrder")

    /**
     * The List<Discounts> type is built with Types.newParameterizedType so Moshi can pick an
     * adapter for the element type rather than for a raw List.
     */
    private val listOfDiscountsAdapter: JsonAdapter<List<Discounts>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Discounts::class.java),
            emptySet(), "discount")

    /**
     * This one String adapter is shared by every string key, not only expect_amount, whatever name
     * is passed here.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "expectAmount")

    /**
     * Requested with the primitive Int class, unlike customerCouponId below, which uses the boxed
     * type through javaObjectType.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "isPriceIncludeTax")

    /**
     * javaObjectType asks for the boxed Boolean, whose adapter can yield null, so isDelivery needs
     * no null check when read.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDelivery")

    private val listOfProductsAdapter: JsonAdapter<List<Products>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Products::class.java), emptySet(), "products")

    private val nullableMemberDiscountAdapter: JsonAdapter<MemberDiscount?> =
        moshi.adapter(MemberDiscount::class.java, emptySet(), "memberDiscount")

    private val nullableMemberRedeemAdapter: JsonAdapter<MemberRedeem?> =
        moshi.adapter(MemberRedeem::class.java, emptySet(), "memberRedeem")

    /**
     * customerCouponId is the only integer key allowed to be null, and it uses the boxed Integer
     * for that.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "customerCouponId")

    private val nullableListOfSurchargeAdapter: JsonAdapter<List<Surcharge>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Surcharge::class.java), emptySet(), "surcharge")

    override fun toString(): String = "GeneratedJsonAdapter(OrderPreparation)"

    /**
     * Reads one JSON object, and the reader must be positioned at its start. Keys may come in any
     * order, unknown keys are skipped, and a repeated key's later value replaces the earlier one.
     * A required value that is JSON null throws from unexpectedNull as soon as it is read. A
     * required key that never appears throws from missingProperty only after the whole object has
     * been consumed.
     */
    override fun fromJson(reader: JsonReader): OrderPreparation {
        reader.beginObject()
        // Every local starts as null so that a key never seen can be told apart at the end; for
        // the optional properties, null simply passes through to the constructor.
        var createOrder: CreateOrder? = null
        var discount: List<Discounts>? = null
        var expectAmount: String? = null
        var isPriceIncludeTax: Int? = null
        var isDelivery: Boolean? = null
        var productTaxFee: String? = null
        var products: List<Products>? = null
        var shippingFee: String? = null
        var shippingTaxFee: String? = null
        var taxFee: String? = null
        var totalAmount: String? = null
        var totalWeight: String? = null
        var memberDiscount: MemberDiscount? = null
        var memberRedeem: MemberRedeem? = null
        var customerCouponId: Int? = null
        var shippingRuleFee: String? = null
        var surcharge: List<Surcharge>? = null
        var productAmount: String? = null
        // Example: {"is_delivery": null, "coupon": 5, "discount": []} sets isDelivery to null,
        // skips "coupon" through the -1 branch and sets discount to an empty list. It then fails
        // at construction because create_order never appeared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createOrder = createOrderAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createOrder", "create_order", reader)

                1 -> discount = listOfDiscountsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discount", "discount", reader)

                2 -> expectAmount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expectAmount", "expect_amount", reader)

                3 -> isPriceIncludeTax = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPriceIncludeTax", "is_price_include_tax", reader)

                // Optional: a JSON null is kept as null instead of throwing.
                4 -> isDelivery = nullableBooleanAdapter.fromJson(reader)
                5 -> productTaxFee = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productTaxFee", "product_tax_fee", reader)

                6 -> products = listOfProductsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("products", "products", reader)

                7 -> shippingFee = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shippingFee", "shipping_fee", reader)

                8 -> shippingTaxFee = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shippingTaxFee", "shipping_tax_fee", reader)

                9 -> taxFee = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("taxFee", "tax_fee", reader)

                10 -> totalAmount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalAmount", "total_amount", reader)

                11 -> totalWeight = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalWeight", "total_weight", reader)

                // The member discount, member redeem and coupon id keys accept null in the same
                // way isDelivery does, and they stay null when absent.
                12 -> memberDiscount = nullableMemberDiscountAdapter.fromJson(reader)
                13 -> memberRedeem = nullableMemberRedeemAdapter.fromJson(reader)
                14 -> customerCouponId = nullableIntAdapter.fromJson(reader)
                15 -> shippingRuleFee = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shippingRuleFee", "shipping_rule_fee", reader)

                // Also optional: JSON null and a missing key both give null, while an empty JSON
                // array gives an empty list.
                16 -> surcharge = nullableListOfSurchargeAdapter.fromJson(reader)
                17 -> productAmount = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before validation, so a missing-property error is raised only once
        // all keys have been read.
        reader.endObject()
        // Named arguments tie each local to its property, so the order here need not follow
        // options.
        return OrderPreparation(
            createOrder = createOrder ?: throw Util.missingProperty("createOrder", "create_order", reader),
            discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
            expectAmount = expectAmount ?: throw Util.missingProperty("expectAmount", "expect_amount", reader),
            isPriceIncludeTax = isPriceIncludeTax ?: throw Util.missingProperty("isPriceIncludeTax", "is_price_include_tax", reader),
            isDelivery = isDelivery,
            productTaxFee = productTaxFee ?: throw Util.missingProperty("productTaxFee", "product_tax_fee", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader),
            shippingFee = shippingFee ?: throw Util.missingProperty("shippingFee", "shipping_fee", reader),
            shippingTaxFee = shippingTaxFee ?: throw Util.missingProperty("shippingTaxFee", "shipping_tax_fee", reader),
            taxFee = taxFee ?: throw Util.missingProperty("taxFee", "tax_fee", reader),
            totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", reader),
            totalWeight = totalWeight ?: throw Util.missingProperty("totalWeight", "total_weight", reader),
            memberDiscount = memberDiscount,
            memberRedeem = memberRedeem,
            customerCouponId = customerCouponId,
            shippingRuleFee = shippingRuleFee ?: throw Util.missingProperty("shippingRuleFee", "shipping_rule_fee", reader),
            surcharge = surcharge,
            productAmount = productAmount
        )
    }

    /**
     * Writes a non-null OrderPreparation as a single object with its 18 keys in the same order as
     * options, each through the same adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, preparation: OrderPreparation?) {
        // Null input is rejected here. A caller that needs to write null should wrap this adapter
        // with nullSafe(), as the message says.
        if (preparation == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("create_order")
        createOrderAdapter.toJson(writer, preparation.createOrder)
        writer.name("discount")
        listOfDiscountsAdapter.toJson(writer, preparation.discount)
        writer.name("expect_amount")
        stringAdapter.toJson(writer, preparation.expectAmount)
        writer.name("is_price_include_tax")
        intAdapter.toJson(writer, preparation.isPriceIncludeTax)
        writer.name("is_delivery")
        nullableBooleanAdapter.toJson(writer, preparation.isDelivery)
        writer.name("product_tax_fee")
        stringAdapter.toJson(writer, preparation.productTaxFee)
        writer.name("products")
        listOfProductsAdapter.toJson(writer, preparation.products)
        writer.name("shipping_fee")
        stringAdapter.toJson(writer, preparation.shippingFee)
        writer.name("shipping_tax_fee")
        stringAdapter.toJson(writer, preparation.shippingTaxFee)
        writer.name("tax_fee")
        stringAdapter.toJson(writer, preparation.taxFee)
        writer.name("total_amount")
        stringAdapter.toJson(writer, preparation.totalAmount)
        writer.name("total_weight")
        stringAdapter.toJson(writer, preparation.totalWeight)
        writer.name("member_discount")
        nullableMemberDiscountAdapter.toJson(writer, preparation.memberDiscount)
        writer.name("member_redeem")
        nullableMemberRedeemAdapter.toJson(writer, preparation.memberRedeem)
        writer.name("customer_coupon_id")
        nullableIntAdapter.toJson(writer, preparation.customerCouponId)
        writer.name("shipping_rule_fee")
        stringAdapter.toJson(writer, preparation.shippingRuleFee)
        writer.name("surcharge")
        nullableListOfSurchargeAdapter.toJson(writer, preparation.surcharge)
        writer.name("product_amount")
        stringAdapter.toJson(writer, preparation.productAmount)
        writer.endObject()
    }
}
