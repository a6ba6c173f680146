/*
 * Converts between EmailLink and a JSON object with one required string key, "code". fromJson
 * skips keys it does not know and throws when "code" is null or absent. toJson refuses a null
 * value and writes the code back under the same key.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class EmailLinkJsonAdapter(moshi: Moshi) : JsonAdapter<EmailLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * Capacity 31 is the label's exact length: 21 for the prefix with its parenthesis, 9 for the
   * type name, and 1 for the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(31)
      .append("GeneratedJsonAdapter(").append("EmailLink").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): EmailLink {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmailLink(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
