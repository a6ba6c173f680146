/*
 * Opens the link's url parameter in the in-app web view only when isShopPage is true for it;
 * otherwise nothing opens and the action still runs.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.ext.isShopPage
import com.raldavik.raldavik.ui.activity.WebViewActivity

class WebViewTarget(
    private val context: Context,
    private val parameters: Map<String, String>
) : StartTarget {
    override fun perform(action: (StartTarget) -> Unit) {
        parameters["url"]?.takeIf { it.isShopPage() }?.let {
            WebViewActivity.start(context, it)
        }
        super.perform(action)
    }
}
