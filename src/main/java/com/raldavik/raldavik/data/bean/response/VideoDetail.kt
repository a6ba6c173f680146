/*
 * A video with its counters, its like and collect state, and an optional coupon and product. like,
 * collect, isLike and isCollect are vars that can be changed in place; @set:JvmName names the two
 * flag setters setIsLike and setIsCollect. The share link appends the video id and the block,
 * topic and source values, leaving nulls empty: id 7, block null, topic 3 and source "home" give
 * "?id=7&block_id=&topic_id=3&source=home" after shareUrl.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.squareup.moshi.Json

data class VideoDetail(
    val id: Int,
    val title: String? = null,
    val cover: String? = null,
    val coupon: Coupon? = null,
    @Json(name = "share_url") val shareUrl: String? = null,
    val video: String? = null,
    var like: Int = 0,
    @Json(name = "is_like") @set:JvmName("setIsLike") var isLike: Int = 0,
    @Json(name = "is_collect") @set:JvmName("setIsCollect") var isCollect: Int = 0,
    var collect: Int = 0,
    val share: Int = 0,
    @Json(name = "comment_count") val commentCount: Int = 0,
    @Json(name = "relation_num") val relationNum: Int = 0,
    val product: Product? = null
) {
    val isShowRelation: Boolean get() = relationNum > 0
    val relationNumText: String get() = relationNum.toString()
    val isShowProduct: Boolean get() = product != null
    val isShowCoupon: Boolean get() = coupon != null

    /**
     * The context is unused; a share count of 1200 gives "1200".
     */
    fun shareText(context: Context?): String = share.toString()
    fun collectText(context: Context?): String = collect.toString()
    fun likeText(context: Context?): String = like.toString()
    fun commentText(context: Context?): String = commentCount.toString()

    /** The video's share link, telling the web page where the video was opened from. */
    fun generateBlogVideoShareUrl(blockId: Int?, topicId: Int?, source: String?): String =
        "${shareUrl.orEmpty()}?id=$id&block_id=${blockId ?: ""}&topic_id=${topicId ?: ""}&source=${source.orEmpty()}"
}
