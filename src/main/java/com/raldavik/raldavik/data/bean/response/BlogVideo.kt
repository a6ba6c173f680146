package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class BlogVideo(
    val id: Int = 0,
    val title: String? = null,
    val cover: String? = null,
    @Json(name = "is_like") var isLike: Int = 0,
    var like: Long = 0
)
