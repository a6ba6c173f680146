/*
 * Opens a page named by the link's url parameter: type custom opens the custom page whose id sits
 * in that nested url, and any other type opens the activities detail screen only when isShopPage
 * is true for the url.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.ext.isShopPage
import com.raldavik.raldavik.ext.parseUrlParams
import com.raldavik.raldavik.ui.activity.activities.ActivitiesDetailActivity
import com.raldavik.raldavik.ui.activity.home.CustomPageActivity

class UrlTarget(
    private val context: Context,
    private val parameters: Map<String, String>
) : StartTarget {
    override fun perform(action: (StartTarget) -> Unit) {
        val url = parameters["url"]
        val type = parameters["type"]
        // Both url and type are required; if either is missing no screen opens, but the action
        // still runs.
        if (url != null && type != null) {
            if (type == "custom") {
                url.parseUrlParams()["id"]?.let {
                    CustomPageActivity.start(context, it)
                }
            } else if (url.isShopPage()) {
                ActivitiesDetailActivity.start(context, url)
            }
        }
        super.perform(action)
    }
}
