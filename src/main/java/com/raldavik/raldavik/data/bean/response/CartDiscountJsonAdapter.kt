/*
 * Reads and writes CartDiscount as a JSON object field by field, using one delegate adapter per
 * field type taken from the Moshi instance at construction. fromJson accepts the names in any
 * order and matches each one to its index in options. It holds each value in a local and builds
 * the object only after endObject, so title and type must be present and non-null. toJson writes
 * all four keys in a fixed order and passes amount and is_discount to their delegates even when
 * they are null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartDiscountJsonAdapter(moshi: Moshi) : JsonAdapter<CartDiscount>() {
    /**
     * The index of each name here is its case number in fromJson, so this order and those cases
     * must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "amount",
            "type", "is_discount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "amount")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "isDiscount")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CartDiscount").append(')') }

    override fun fromJson(reader: JsonReader): CartDiscount {
        reader.beginObject()
        var title: String? = null
        var amount: String? = null
        var type: String? = null
        var isDiscount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A title that is present but null fails at once; a missing title is only caught
                // after the loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> amount = nullableStringAdapter.fromJson(reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                // Null is accepted here and passed through to the constructor unchanged.
                3 -> isDiscount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a name appears twice, the last value read wins, because each case simply overwrites
        // its local.
        return CartDiscount(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                amount = amount,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                isDiscount = isDiscount)
    }

    override fun toJson(writer: JsonWriter, value_: CartDiscount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("is_discount")
        nullableIntAdapter.toJson(writer, value_.isDiscount)
        writer.endObject()
    }
}
