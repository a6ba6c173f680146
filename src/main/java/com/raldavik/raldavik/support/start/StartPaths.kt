/*
 * Supplies the path strings that UriRouter looks for inside incoming links, each read from a
 * string resource of the application context on every call, so the values follow the resources and
 * nothing is cached here.
 */
package com.raldavik.raldavik.support.start

import appcontext.appContext
import com.raldavik.freshbag.R

object StartPaths {

    /**
     * UriRouter tests this path after the first and secondary category paths, so those win when a
     * link contains more than one.
     */
    fun categoryPath(): String {
        return appContext.getString(R.string.path_activity_category)
    }

    fun detailPath(): String {
        return appContext.getString(R.string.path_activity_detail)
    }

    fun browserPath(): String {
        return appContext.getString(R.string.path_browser)
    }

    fun customPagePath(): String {
        return appContext.getString(R.string.path_custom_page)
    }

    fun firstCategoryPath(): String {
        return appContext.getString(R.string.path_first_category)
    }

    fun membershipPath(): String {
        return appContext.getString(R.string.path_membership)
    }

    fun orderDetailPath(): String {
        return appContext.getString(R.string.path_order_detail)
    }

    fun productDetailPath(): String {
        return appContext.getString(R.string.path_product_detail)
    }

    fun secondaryCategoryPath(): String {
        return appContext.getString(R.string.path_secondary_category)
    }
}
