/*
 * Custom page data: template info, blocks, block attributes and a height setting.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class CustomDetail(
    val template: Template? = null,
    val block: List<FitUpBlock>? = null,
    @Json(name = "block_list") val blockList: List<FitUpBlockAttribute>? = null,
    val setting: Setting? = null
)
 {
    /**
     * Template title and description, plus a setting that holds the share cover.
     */
    data class Template(val title: String? = null, val describe: String? = null, val setting: TemplateSetting? = null)
    data class TemplateSetting(@Json(name = "share_cover") val shareCover: String? = null)
    /**
     * height_type is kept as a raw, nullable string.
     */
    data class Setting(@Json(name = "height_type") val heightType: String? = null)
}
