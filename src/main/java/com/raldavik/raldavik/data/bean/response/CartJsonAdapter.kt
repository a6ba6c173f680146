/*
 * Converts a Cart to and from a JSON object. The discount and product lists go to list adapters
 * built from the same Moshi instance, so nested CartDiscount and CartProduct entries use whatever
 * adapters Moshi holds for those types. fromJson collects fields by option index into nullable
 * locals and constructs Cart after the object closes. expect_amount and total_amount are required
 * strings, while the two lists and cart_count may be null or absent. toJson emits the five keys in
 * a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartJsonAdapter(moshi: Moshi) : JsonAdapter<Cart>() {
    /**
     * Case numbers in fromJson follow this order, from 0 for discount through 4 for cart_count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discount",
            "expect_amount", "products", "total_amount", "cart_count")

    /**
     * Built once per adapter from a parameterized List type; its result is stored with no null
     * check, unlike the two string fields.
     */
    private val nullableListOfCartDiscountAdapter: JsonAdapter<List<CartDiscount>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CartDiscount::class.java),
            emptySet(), "discount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "expectAmount")

    private val nullableListOfCartProductAdapter: JsonAdapter<List<CartProduct>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CartProduct::class.java),
            emptySet(), "products")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cartCount")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Cart").append(')') }

    override fun fromJson(reader: JsonReader): Cart {
        reader.beginObject()
        var discount: List<CartDiscount>? = null
        var expectAmount: String? = null
        var products: List<CartProduct>? = null
        var totalAmount: String? = null
        var cartCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> discount = nullableListOfCartDiscountAdapter.fromJson(reader)
                // Example: an input of "expect_amount": null throws here, while leaving the key
                // out throws missingProperty after the loop.
                1 -> expectAmount = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("expectAmount", "expect_amount", reader)
                2 -> products = nullableListOfCartProductAdapter.fromJson(reader)
                3 -> totalAmount = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalAmount", "total_amount", reader)
                // cart_count may be null or missing, and in either case Cart receives null.
                4 -> cartCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Cart(
                discount = discount,
                expectAmount = expectAmount ?: throw Util.missingProperty("expectAmount",
                        "expect_amount", reader),
                products = products,
                totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount",
                        "total_amount", reader),
                cartCount = cartCount)
    }

    override fun toJson(writer: JsonWriter, cart: Cart?) {
        if (cart == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, whatever order they had in the input.
        writer.beginObject()
        writer.name("discount")
        nullableListOfCartDiscountAdapter.toJson(writer, cart.discount)
        writer.name("expect_amount")
        stringAdapter.toJson(writer, cart.expectAmount)
        writer.name("products")
        nullableListOfCartProductAdapter.toJson(writer, cart.products)
        writer.name("total_amount")
        stringAdapter.toJson(writer, cart.totalAmount)
        writer.name("cart_count")
        nullableIntAdapter.toJson(writer, cart.cartCount)
        writer.endObject()
    }
}
