/*
 * Reads and writes OrderProductBundle objects through Moshi, matching the keys num, price and
 * bundle_title by their position in a name table. fromJson collects each value into a local and
 * builds the object at the end, and num is the only required key. toJson writes all three keys in
 * table order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderProductBundleJsonAdapter(moshi: Moshi) : JsonAdapter<OrderProductBundle>() {
    /**
     * Order matters: selectName returns 0 for "num", 1 for "price" and 2 for "bundle_title", and
     * the branches below use those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("num", "price", "bundle_title")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "num")
    /**
     * Shared by both price and bundle_title, even though it is requested under the name price.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "price")

    override fun toString(): String = "GeneratedJsonAdapter(OrderProductBundle)"

    /**
     * Example: {"num": 2, "bundle_title": "Gift", "extra": true} yields num 2, price null and
     * bundleTitle "Gift", and "extra" is skipped. Without "num", the call throws from
     * missingProperty after the object is closed.
     */
    override fun fromJson(reader: JsonReader): OrderProductBundle {
        reader.beginObject()
        var num: Int? = null
        var price: String? = null
        var bundleTitle: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> num = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("num", "num", reader)

                // Both string keys are optional, so a JSON null or a missing key gives null.
                1 -> price = nullableStringAdapter.fromJson(reader)
                2 -> bundleTitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderProductBundle(
            num = num ?: throw Util.missingProperty("num", "num", reader),
            price = price,
            bundleTitle = bundleTitle
        )
    }

    override fun toJson(writer: JsonWriter, bundle: OrderProductBundle?) {
        // Null input is refused; wrap the adapter with nullSafe() to write null.
        if (bundle == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("num")
        intAdapter.toJson(writer, bundle.num)
        writer.name("price")
        nullableStringAdapter.toJson(writer, bundle.price)
        writer.name("bundle_title")
        nullableStringAdapter.toJson(writer, bundle.bundleTitle)
        writer.endObject()
    }
}
