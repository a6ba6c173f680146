package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

/** The shop's fit-up (home page and category page set-up), one page config per page name. */
data class BaseFitUp(val pages: List<PageConfig> = emptyList()) {
    fun getTargetFitUpPageConfig(page: String): PageConfig? = pages.firstOrNull { it.page == page }

    data class PageConfig(
        val page: String? = null,
        @Json(name = "category_setting") val categorySetting: CategorySetting? = null,
        @Json(name = "home_fit_up_block_list") val homeFitUpBlockList: List<FitUpBlock>? = null
    )

    data class CategorySetting(
        @Json(name = "order_by_stock") val orderByStock: Int = 0,
        @Json(name = "aesignated_list") val aesignatedList: List<Int>? = null,
        @Json(name = "is_show_all_category") val isShowAllCategory: Int = 0,
        @Json(name = "show_name") val showName: Int = 1,
        @Json(name = "show_price") val showPrice: Int = 1,
        @Json(name = "show_origin_price") val showOriginPrice: Int = 1,
        val buy: Switch? = null,
        val tag: Switch? = null
    )

    data class Switch(val show: Int = 1, @Json(name = "discount_type") val discountType: String? = null)
}
