package com.raldavik.raldavik.util

/** Writes beans as JSON text, with the same Moshi as [JsonParser]. */
object JsonSerializer {
    @JvmStatic
    fun toJson(value: Any?): String {
        if (value == null) return "null"
        return JsonParser.moshi.adapter(value.javaClass).toJson(value)
    }
}
