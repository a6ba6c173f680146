/*
 * Holds three integer flags from a JSON response, and derives isForceLogin from the examine flag.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExamineCollection(
    @Json(name = "need_collection") val needCollection: Int,
    @Json(name = "force_collection") val forceCollection: Int,
    @Json(name = "need_examine") val needExamine: Int//是否需要验证
) {
    /**
     * Only the value 1 counts, so 0 or 2 both give false.
     */
    val isForceLogin: Boolean
        get() = needExamine == 1
}
