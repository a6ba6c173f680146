/*
 * Reads and writes SelectedPickUpMethod as a JSON object with the keys notice, hasCustomTime and
 * delivery_time. fromJson reads each known key through a nullable adapter and clears that key's
 * bit in a mask. If all three keys arrived, it calls the primary constructor; otherwise it uses
 * the reflectively found default-argument constructor, so absent keys take the data class
 * defaults. toJson writes the three keys back in the same order.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelectedPickUpMethodJsonAdapter(moshi: Moshi) : JsonAdapter<SelectedPickUpMethod>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notice", "hasCustomTime",
            "delivery_time")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "notice")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasCustomTime")

    private val nullableDeliveryTimeRequestAdapter: JsonAdapter<DeliveryTimeRequest?> =
            moshi.adapter(DeliveryTimeRequest::class.java, emptySet(), "deliveryTime")

    @Volatile
    private var constructorRef: Constructor<SelectedPickUpMethod>? = null

    /**
     * Capacity 42 matches the label length, 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SelectedPickUpMethod").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SelectedPickUpMethod? {
        var notice: String? = null
        var hasCustomTime: Boolean? = null
        var deliveryTime: DeliveryTimeRequest? = null
        // Bits 0, 1 and 2 are cleared when notice, hasCustomTime and delivery_time are read; an
        // explicit JSON null still clears its bit, so it replaces the default with null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // notice
                    notice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // hasCustomTime
                    hasCustomTime = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // deliveryTime
                    deliveryTime = nullableDeliveryTimeRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means the low three bits are all clear. Example: input holding only notice
        // leaves 0xfffffffe, so the default path runs and gives hasCustomTime = true and
        // deliveryTime = null.
        if (mask0 == 0xfffffff8.toInt()) {
            return SelectedPickUpMethod(
                    notice = notice,
                    hasCustomTime = hasCustomTime,
                    deliveryTime = deliveryTime
            )
        } else {
            @Suppress("DEPRECATION")
            var localConstructor: Constructor<SelectedPickUpMethod>? = constructorRef
            // The lookup runs once and is cached in constructorRef; the parameters are the three
            // properties, then the int mask and the DefaultConstructorMarker.
            if (localConstructor == null) {
                localConstructor = SelectedPickUpMethod::class.java.getDeclaredConstructor(
                        String::class.java, Boolean::class.javaObjectType, DeliveryTimeRequest::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }

            // mask0 tells the constructor which parameters to replace with defaults; the final
            // null fills the marker slot.
            return localConstructor!!.newInstance(
                    notice,
                    hasCustomTime,
                    deliveryTime,
                    mask0,
                    null
            )
        }
    }

    /**
     * Throws on a null object rather than writing JSON null; null properties are handed to the
     * writer as JSON nulls.
     */
    override fun toJson(writer: JsonWriter, value: SelectedPickUpMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notice")
        nullableStringAdapter.toJson(writer, value.notice)
        writer.name("hasCustomTime")
        nullableBooleanAdapter.toJson(writer, value.hasCustomTime)
        writer.name("delivery_time")
        nullableDeliveryTimeRequestAdapter.toJson(writer, value.deliveryTime)
        writer.endObject()
    }
}
