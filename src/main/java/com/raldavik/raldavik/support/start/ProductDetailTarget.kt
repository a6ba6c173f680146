/*
 * Opens product detail for the link's id parameter; when id is absent no screen opens, though the
 * follow-up action still receives this target.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity

class ProductDetailTarget(
    private val context: Context,
    private val parameters: Map<String, String>
) : StartTarget {
    override fun perform(action: (StartTarget) -> Unit) {
        parameters["id"]?.let {
            ProductDetailActivity.start(context, it)
        }
        super.perform(action)
    }
}
