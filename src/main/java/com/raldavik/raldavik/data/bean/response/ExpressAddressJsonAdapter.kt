/*
 * Reads and writes ExpressAddress as a JSON object of ten keys: nine optional strings and one
 * required integer id. fromJson matches each key by its index in options, stores the value in a
 * nullable local, skips unknown keys and builds the address after endObject. toJson writes every
 * key back in the same order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class ExpressAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ExpressAddress>() {
  /**
   * Each key's position in this list gives the index, 0 to 9, that the when in fromJson matches,
   * so the two must change together.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("address1", "address2", "city", "first_name", "id", "last_name", "phone",
      "province", "zip", "country")

  /**
   * Shared by all nine string fields; a JSON null yields null, which is kept as is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "address1")

  /**
   * Used only for id, the one field that must be present and non-null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun toString(): String = StringBuilder(36)
      .append("GeneratedJsonAdapter(").append("ExpressAddress").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): ExpressAddress {
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var firstName: String? = null
    var id: Int? = null
    var lastName: String? = null
    var phone: String? = null
    var province: String? = null
    var zip: String? = null
    var country: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A string key absent from the input leaves its local null, the same result as an explicit
        // JSON null. A repeated key keeps the last value.
        0 -> address1 = nullableStringAdapter.fromJson(reader)
        1 -> address2 = nullableStringAdapter.fromJson(reader)
        2 -> city = nullableStringAdapter.fromJson(reader)
        3 -> firstName = nullableStringAdapter.fromJson(reader)
        // id has no fallback: a JSON null throws here, and an absent id throws when the address is
        // constructed below.
        4 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        5 -> lastName = nullableStringAdapter.fromJson(reader)
        6 -> phone = nullableStringAdapter.fromJson(reader)
        7 -> province = nullableStringAdapter.fromJson(reader)
        8 -> zip = nullableStringAdapter.fromJson(reader)
        9 -> country = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExpressAddress(
        address1 = address1,
        address2 = address2,
        city = city,
        firstName = firstName,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lastName = lastName,
        phone = phone,
        province = province,
        zip = zip,
        country = country
    )
  }

  /**
   * Null fields are passed to the writer as null, and whether their keys appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ExpressAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value_.province)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value_.zip)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }
}
