/*
 * A fit-up block as decoded: type, product ids, setting, attributes and a list of video ids. Three
 * mutable lists outside the constructor hold products, topics and videos; they start null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

data class FitUpBlock(
    val id: Int = 0,
    val type: String? = null,
    @Json(name = "product_id") val productId: ProductIds? = null,
    val setting: Setting? = null,
    val attribute: List<FitUpBlockAttribute>? = null,
    @Json(name = "blog_video_id_list") val blogVideoIdList: List<Int>? = null
) {
    var products: List<Product>? = null
    var blogVideoTopics: List<BlogVideoTopic>? = null
    var blogVideoList: List<BlogVideo>? = null

    /**
     * Either a product_collection string or an explicit list of product id strings, both nullable.
     */
    data class ProductIds(
        @Json(name = "product_collection") val productCollection: String? = null,
        val products: List<String>? = null
    )

    /**
     * show_category defaults to 0.
     */
    data class Setting(@Json(name = "show_category") val showCategory: Int = 0)
}
