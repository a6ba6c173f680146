package com.raldavik.raldavik.util

/** Writes beans as JSON text, with the same Moshi as [JsonParser]. */
object JsonSerializer {
    @JvmStatic
    fun toJson(value: Any?): String {
        if (value == null) return "null"
        // Moshi has no adapter for a list's own class; its Object adapter writes each element by its class.
        val type: Class<*> = if (value is Collection<*>) Any::class.java else value.javaClass
        return JsonParser.moshi.adapter<Any>(type).toJson(value)
    }
}
