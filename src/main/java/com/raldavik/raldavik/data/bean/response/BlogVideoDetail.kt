/*
 * One podcast detail plus next and pre lists, both empty by default.
 */
package com.raldavik.raldavik.data.bean.response

data class BlogVideoDetail(
    val podcast: VideoDetail,
    val next: List<VideoDetail> = emptyList(),
    val pre: List<VideoDetail> = emptyList()
)
