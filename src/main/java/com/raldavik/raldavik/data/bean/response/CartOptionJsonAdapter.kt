/*
 * Maps CartOption to and from JSON, with every field required and non-null. fromJson reads names
 * in any order, matches each one to an index in options, and keeps the values in nullable locals
 * until the object ends. It then fails on any field still unset. There are two error paths: an
 * explicit JSON null throws as soon as it is read, while a missing key throws only after
 * endObject. toJson writes the three keys in options order and rejects a null CartOption.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CartOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("option_group_id",
            "option_group_item_id", "quantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "optionGroupId")

    /**
     * Uses the primitive Int class, unlike the boxed type used for nullable ints in the other
     * adapters.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "quantity")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CartOption").append(')') }

    override fun fromJson(reader: JsonReader): CartOption {
        reader.beginObject()
        var optionGroupId: String? = null
        var optionGroupItemId: String? = null
        var quantity: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> optionGroupId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("optionGroupId", "option_group_id", reader)
                1 -> optionGroupItemId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("optionGroupItemId", "option_group_item_id",
                                reader)
                // Example: "quantity": 2 stores 2, while a value that is not a number fails inside
                // the delegate before the null check is reached.
                2 -> quantity = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked in parameter order, so if several are missing, only the
        // first one is reported.
        return CartOption(
                optionGroupId = optionGroupId ?: throw Util.missingProperty("optionGroupId",
                        "option_group_id", reader),
                optionGroupItemId = optionGroupItemId ?: throw
                Util.missingProperty("optionGroupItemId", "option_group_item_id", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader))
    }

    /**
     * The parameter is nullable only to match the JsonAdapter signature.
     */
    override fun toJson(writer: JsonWriter, option: CartOption?) {
        if (option == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("option_group_id")
        stringAdapter.toJson(writer, option.optionGroupId)
        writer.name("option_group_item_id")
        stringAdapter.toJson(writer, option.optionGroupItemId)
        writer.name("quantity")
        intAdapter.toJson(writer, option.quantity)
        writer.endObject()
    }
}
