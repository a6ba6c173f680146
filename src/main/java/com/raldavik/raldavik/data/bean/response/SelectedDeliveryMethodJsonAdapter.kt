/*
 * Reads and writes SelectedDeliveryMethod as a JSON object through Moshi, mapping eleven keys to
 * its eleven properties. fromJson matches each key by its index in options, reads the value with
 * the nullable adapter for its type, and clears one bit of a mask per key seen. When the object
 * ends, the mask decides whether the plain constructor or Kotlin's default-argument constructor
 * builds the result. toJson writes the same keys in the same order, so the order of options, the
 * when branches, the bit positions and the constructor parameters must all stay aligned.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelectedDeliveryMethodJsonAdapter(moshi: Moshi) : JsonAdapter<SelectedDeliveryMethod>() {
    /**
     * Key order fixes the indexes that selectName returns and the when branches use; the last key
     * is snake_case delivery_time while the property is deliveryTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notice", "fee",
            "shippingTabId", "type", "cacheName", "shippingId", "cacheDate", "cacheTime",
            "cacheZoneName", "hasCustomTime", "delivery_time")

    /**
     * One nullable String adapter is shared by all seven string keys, so a JSON null gives a null
     * property instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "notice")

    /**
     * javaObjectType asks for boxed Integer so null can be held; shippingTabId and shippingId
     * share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "shippingTabId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasCustomTime")

    private val nullableDeliveryTimeRequestAdapter: JsonAdapter<DeliveryTimeRequest?> =
            moshi.adapter(DeliveryTimeRequest::class.java, emptySet(), "deliveryTime")

    /**
     * Caches the default-argument constructor after its first lookup; volatile publishes it to
     * other threads, and concurrent first calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<SelectedDeliveryMethod>? = null

    /**
     * Capacity 44 is the exact label length, 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SelectedDeliveryMethod").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SelectedDeliveryMethod? {
        var notice: String? = null
        var fee: String? = null
        var shippingTabId: Int? = null
        var type: String? = null
        var cacheName: String? = null
        var shippingId: Int? = null
        var cacheDate: String? = null
        var cacheTime: String? = null
        var cacheZoneName: String? = null
        var hasCustomTime: Boolean? = null
        var deliveryTime: DeliveryTimeRequest? = null
        // Starts with all 32 bits set; reading the key at index i clears bit i, so a set bit in
        // positions 0 to 10 marks a missing key. A key holding JSON null still clears its bit, so
        // that property becomes null rather than its default.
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
                    // fee
                    fee = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // shippingTabId
                    shippingTabId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // type
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // cacheName
                    cacheName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    // shippingId
                    shippingId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    // cacheDate
                    cacheDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    // cacheTime
                    cacheTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    // cacheZoneName
                    cacheZoneName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    // hasCustomTime
                    hasCustomTime = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    // deliveryTime
                    deliveryTime = nullableDeliveryTimeRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the unmatched key's whole value, nested objects or arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eleven bits cleared gives 0xfffff800, meaning every key appeared. Example: an object
        // with only notice and fee ends with mask 0xfffffffc, so the reflective path runs with
        // bits 2 to 10 still set.
        if (mask0 == 0xfffff800.toInt()) {
            return SelectedDeliveryMethod(
                    notice = notice,
                    fee = fee,
                    shippingTabId = shippingTabId,
                    type = type,
                    cacheName = cacheName,
                    shippingId = shippingId,
                    cacheDate = cacheDate,
                    cacheTime = cacheTime,
                    cacheZoneName = cacheZoneName,
                    hasCustomTime = hasCustomTime,
                    deliveryTime = deliveryTime
            )
        } else {
            @Suppress("DEPRECATION")
            var localConstructor: Constructor<SelectedDeliveryMethod>? = constructorRef
            if (localConstructor == null) {
                // Finds Kotlin's synthetic constructor taking the eleven properties, then an int
                // mask and a DefaultConstructorMarker; boxed Int and Boolean match the nullable
                // parameters.
                localConstructor = SelectedDeliveryMethod::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType, DeliveryTimeRequest::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }

            // For each bit still set, the constructor ignores the null passed and uses the
            // declared default; the trailing null fills the marker slot.
            return localConstructor!!.newInstance(
                    notice,
                    fee,
                    shippingTabId,
                    type,
                    cacheName,
                    shippingId,
                    cacheDate,
                    cacheTime,
                    cacheZoneName,
                    hasCustomTime,
                    deliveryTime,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null object throws instead of writing JSON null; wrap with nullSafe() to allow it. Null
     * properties go to the writer as nulls, and its serializeNulls setting decides whether their
     * names appear.
     */
    override fun toJson(writer: JsonWriter, value: SelectedDeliveryMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notice")
        nullableStringAdapter.toJson(writer, value.notice)
        writer.name("fee")
        nullableStringAdapter.toJson(writer, value.fee)
        writer.name("shippingTabId")
        nullableIntAdapter.toJson(writer, value.shippingTabId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("cacheName")
        nullableStringAdapter.toJson(writer, value.cacheName)
        writer.name("shippingId")
        nullableIntAdapter.toJson(writer, value.shippingId)
        writer.name("cacheDate")
        nullableStringAdapter.toJson(writer, value.cacheDate)
        writer.name("cacheTime")
        nullableStringAdapter.toJson(writer, value.cacheTime)
        writer.name("cacheZoneName")
        nullableStringAdapter.toJson(writer, value.cacheZoneName)
        writer.name("hasCustomTime")
        nullableBooleanAdapter.toJson(writer, value.hasCustomTime)
        writer.name("delivery_time")
        nullableDeliveryTimeRequestAdapter.toJson(writer, value.deliveryTime)
        writer.endObject()
    }
}
