/*
 * Reads and writes ExamineCollection as a JSON object whose three snake_case keys map to its three
 * integer fields. fromJson walks the object once and matches each key by its index in options. It
 * skips unknown keys and builds the object only after endObject, so every field must be present
 * and non-null. toJson writes the three keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class ExamineCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<ExamineCollection>() {
  /**
   * The order here fixes the indices 0, 1 and 2 that the when in fromJson matches, so reordering
   * one without the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("need_collection", "force_collection", "need_examine")

  /**
   * One shared Int adapter serves all three fields, and a JSON null reaches the unexpectedNull
   * throw rather than a default.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "needCollection")

  override fun toString(): String = StringBuilder(39)
      .append("GeneratedJsonAdapter(").append("ExamineCollection").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): ExamineCollection {
    // Nullable locals tell a missing key apart from a parsed value, and if a key repeats, the
    // later value wins.
    var needCollection: Int? = null
    var forceCollection: Int? = null
    var needExamine: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> needCollection = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("needCollection", "need_collection", reader)
        1 -> forceCollection = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("forceCollection", "force_collection", reader)
        2 -> needExamine = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("needExamine", "need_examine", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExamineCollection(
        needCollection = needCollection ?: throw Util.missingProperty("needCollection", "need_collection", reader),
        forceCollection = forceCollection ?: throw Util.missingProperty("forceCollection", "force_collection", reader),
        needExamine = needExamine ?: throw Util.missingProperty("needExamine", "need_examine", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExamineCollection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("need_collection")
    intAdapter.toJson(writer, value_.needCollection)
    writer.name("force_collection")
    intAdapter.toJson(writer, value_.forceCollection)
    writer.name("need_examine")
    intAdapter.toJson(writer, value_.needExamine)
    writer.endObject()
  }
}
