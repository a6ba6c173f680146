/*
 * Shop-wide data: the required shop settings, an optional examineCollection and the list of
 * languages.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class ShopCoreData(
    val shop: Shop,
    @Json(name = "examine_collection") val examineCollection: ExamineCollection? = null,
    val languages: List<Language> = emptyList()
)
