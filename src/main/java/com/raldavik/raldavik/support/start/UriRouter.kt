/*
 * Maps a VIEW intent's link to a StartTarget by checking which configured path string it contains,
 * in a fixed order, and hands the targets that take parameters the map parsed from the whole link.
 * Returning null, for a non-VIEW action, missing data or no matching path, lets Starter fall back
 * to its default target.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import android.content.Intent
import com.raldavik.raldavik.ext.parseUrlParams

class UriRouter {

    fun route(context: Context, intent: Intent): StartTarget? {
        val action = intent.action
        val uri = intent.data
        val isViewAction = Intent.ACTION_VIEW == action
        // Both checks must pass; a null here sends Starter to its callback.
        if (!isViewAction || uri == null) return null

        val urlString = uri.toString()
        val params = urlString.parseUrlParams()

        // The first path contained in the link decides the target.
        return when {
            urlString.contains(StartPaths.firstCategoryPath()) -> {
                FirstCategoryTarget(context, params)
            }

            urlString.contains(StartPaths.secondaryCategoryPath()) -> {
                SecondaryCategoryTarget(context, params)
            }

            urlString.contains(StartPaths.productDetailPath()) -> {
                ProductDetailTarget(context, params)
            }

            // The category path leads to the activities screen, not CategoryActivity, and that
            // target takes no parameters.
            urlString.contains(StartPaths.categoryPath()) -> {
                ActivitiesTarget(context)
            }

            // The detail path is handled by UrlTarget, which reads url and type from the
            // parameters.
            urlString.contains(StartPaths.detailPath()) -> {
                UrlTarget(context, params)
            }

            urlString.contains(StartPaths.customPagePath()) -> {
                CustomPageTarget(context, params)
            }

            urlString.contains(StartPaths.membershipPath()) -> {
                MembershipTarget(context)
            }

            urlString.contains(StartPaths.orderDetailPath()) -> {
                OrderDetailTarget(context, params)
            }

            urlString.contains(StartPaths.browserPath()) -> {
                WebViewTarget(context, params)
            }

            else -> null
        }
    }
}
