package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class VideoDetail(
    val id: Int,
    val title: String? = null,
    val cover: String? = null,
    val coupon: Coupon? = null,
    @Json(name = "share_url") val shareUrl: String? = null
) {
    /** The video's share link, telling the web page where the video was opened from. */
    fun generateBlogVideoShareUrl(blockId: Int?, topicId: Int?, source: String?): String =
        "${shareUrl.orEmpty()}?id=$id&block_id=${blockId ?: ""}&topic_id=${topicId ?: ""}&source=${source.orEmpty()}"
}
