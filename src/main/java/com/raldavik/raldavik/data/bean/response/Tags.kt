package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.util.HexStringUtil
import com.squareup.moshi.Json

data class Tags(
    val name: String? = null,
    @Json(name = "background_color") val backgroundColor: String = "#00000000",
    @Json(name = "font_color") val fontColor: String? = null
) {
    /** The font colour in Android's #AARRGGBB order (the server sends CSS #RRGGBBAA). */
    fun rebuildFontColor(): String = HexStringUtil.reorderHexString(fontColor ?: "#000000")
}
