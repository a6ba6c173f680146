package com.raldavik.raldavik.data.bean.response

data class SearchVideo(
    val list: List<BlogVideo> = emptyList(),
    val count: Int = 0
)
