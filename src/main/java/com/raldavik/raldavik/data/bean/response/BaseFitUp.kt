/*
 * Decoded shop fit-up: a list of per-page configs found by page name, shop-wide settings, and
 * switchable modules. Nested types mirror the JSON tree through Moshi @Json names. Module.isShow
 * and ModuleData.showMemberNameIcon treat only the value 1 as on, so their defaults decide what a
 * missing key means.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json

/** The shop's fit-up (home page and category page set-up), one page config per page name. */
data class BaseFitUp(
    val pages: List<PageConfig> = emptyList(),
    val setting: Setting? = null,
    val menus: List<Module>? = null
) {
    /**
     * Returns the first config whose page equals the argument, or null when none match; if two
     * configs share a page name, only the earlier one is ever returned.
     */
    fun getTargetFitUpPageConfig(page: String): PageConfig? = pages.firstOrNull { it.page == page }

    /**
     * Every section is nullable with a null default, so a page config that lacks a section decodes
     * with that field null.
     */
    data class PageConfig(
        val page: String? = null,
        @Json(name = "category_setting") val categorySetting: CategorySetting? = null,
        @Json(name = "home_fit_up_block_list") val homeFitUpBlockList: List<FitUpBlock>? = null,
        @Json(name = "search_fit_up_block") val searchFitUpBlock: SearchBlock? = null,
        @Json(name = "customer_service") val customerService: CustomerService? = null
    )

    /**
     * Search block switch; Switch.show defaults to 1 when the key is absent.
     */
    data class SearchBlock(val setting: Switch? = null)

    /**
     * Customer service contacts, read from the JSON key contact_list.
     */
    data class CustomerService(@Json(name = "contact_list") val contactList: List<CustomerServiceItem>? = null)

    /** Shop-wide settings: bottom tabs, profile menu, top bar and the order-note shortcuts. */
    data class Setting(
        val menus: FitUpBottomMenu? = null,
        val users: FitUpProfileMenu? = null,
        @Json(name = "top_bar") val topBar: TopBar? = null,
        val currency: Currency? = null
    )

    /**
     * is_logo and is_language arrive as Ints defaulting to 0; logo_img is an optional string.
     */
    data class TopBar(
        @Json(name = "is_logo") val isLogo: Int = 0,
        @Json(name = "is_language") val isLanguage: Int = 0,
        @Json(name = "logo_img") val logoImg: String? = null
    )

    /**
     * Currency setting holding recommend_lists, a nullable list of titled product lists.
     */
    data class Currency(@Json(name = "recommend_lists") val recommendLists: List<FitUpRecommendLists>? = null)

    /** A switchable module of the shop (e.g. "member"). */
    data class Module(val module: String? = null, @Json(name = "is_show") val show: Int = 0, val data: ModuleData? = null) {
        /**
         * Only an exact 1 counts as shown; 0, 2 or the default 0 all read false.
         */
        val isShow: Boolean get() = show == 1
    }

    /**
     * showNameIcon defaults to 1, so a missing key takes the doTrue branch.
     */
    data class ModuleData(val member: Int = 0, @Json(name = "show_name_icon") val showNameIcon: Int = 1) {
        /**
         * Runs doTrue when showNameIcon is 1 and doFalse otherwise; exactly one callback runs, and
         * the result is Unit.
         */
        fun showMemberNameIcon(doTrue: () -> Unit, doFalse: () -> Unit) = if (showNameIcon == 1) doTrue() else doFalse()
    }

    /**
     * Category page display switches; the show_ fields default to 1, while order_by_stock and
     * is_show_all_category default to 0.
     */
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

    /**
     * A show switch defaulting to 1, with an optional discount_type string.
     */
    data class Switch(val show: Int = 1, @Json(name = "discount_type") val discountType: String? = null)
}
