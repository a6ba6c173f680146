/*
 * Opens the category screen with the link's id and the home_item_first tag; a missing id is passed
 * on as null.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.ui.activity.category.CategoryActivity

class FirstCategoryTarget(
    private val context: Context,
    private val parameters: Map<String, String>
) : StartTarget {
    override fun perform(action: (StartTarget) -> Unit) {
        CategoryActivity.start(context, parameters["id"], "home_item_first")
        super.perform(action)
    }
}
