/*
 * Body naming the language as one string under the key language.
 */
package com.raldavik.raldavik.data.bean.request

data class LocaleLanguageRequest(
    val language: String
)
