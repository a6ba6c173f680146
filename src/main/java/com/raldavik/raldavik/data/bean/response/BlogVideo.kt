package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class BlogVideo(
    val id: Int = 0,
    val title: String? = null,
    val cover: String? = null,
    @Json(name = "is_like") var isLike: Int = 0,
    var like: Long = 0
) {
    /** The like state (is_like) after a toggle. */
    @JvmName("setLikeState")
    fun setLike(state: Int) { isLike = state }

    /** The like count after a toggle. */
    @JvmName("setLikeCount")
    fun setLike(count: Long) { like = count }
}
