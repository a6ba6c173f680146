package com.raldavik.raldavik.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/** Reads JSON text into beans (the hand-written adapters first, reflection for the rest). */
object JsonParser {
    internal val moshi: Moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

    /** The value of [json] as [type], or null for blank or unreadable text. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrBlank()) return null
        return try {
            moshi.adapter<T>(type).fromJson(json)
        } catch (e: Exception) {
            null
        }
    }
}
