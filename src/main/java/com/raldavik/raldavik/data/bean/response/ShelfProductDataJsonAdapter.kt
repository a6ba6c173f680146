/*
 * Reads and writes ShelfProductData, whose three properties are non-null and have no defaults, so
 * no mask or reflective constructor is used. fromJson fails at once on a JSON null for any known
 * key, and after the object ends it fails for any key that never appeared. toJson writes the three
 * keys in the same order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShelfProductDataJsonAdapter(moshi: Moshi) : JsonAdapter<ShelfProductData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("field_name", "field_setting",
            "value")

    /**
     * One non-null String adapter serves both field_name and value.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "fieldName")

    private val fieldSettingAdapter: JsonAdapter<FieldSetting> =
            moshi.adapter(FieldSetting::class.java, emptySet(), "fieldSetting")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ShelfProductData").append(')')
    }

    override fun fromJson(reader: JsonReader): ShelfProductData {
        var fieldName: String? = null
        var fieldSetting: FieldSetting? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null, such as "field_name": null, throws the exception
                // built by Util.unexpectedNull; a repeated key overwrites the earlier value.
                0 -> fieldName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldName",
                        "field_name", reader)
                1 -> fieldSetting = fieldSettingAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("fieldSetting", "field_setting", reader)
                2 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local still null here means its key never appeared, and Util.missingProperty builds
        // the exception thrown; with several keys missing, the first in argument order,
        // field_name, is reported.
        return ShelfProductData(
                fieldName = fieldName ?: throw Util.missingProperty("fieldName", "field_name"
                        , reader),
                fieldSetting = fieldSetting ?: throw Util.missingProperty("fieldSetting",
                        "field_setting", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * Throws on a null object; wrap with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ShelfProductData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field_name")
        stringAdapter.toJson(writer, value.fieldName)
        writer.name("field_setting")
        fieldSettingAdapter.toJson(writer, value.fieldSetting)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
