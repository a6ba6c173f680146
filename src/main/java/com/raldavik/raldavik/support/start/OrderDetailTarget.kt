/*
 * Opens an order's detail from a link for logged-in users, tagged FROM_CLICK_PUSH; logged-out
 * users get the main screen instead.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity

class OrderDetailTarget(
    private val context: Context,
    private val parameters: Map<String, String>
) : StartTarget {
    override fun perform(action: (StartTarget) -> Unit) {
        if (!LoginStatusManager.getInstance().isLoggedIn()) {
            MainActivity.start(context)
        } else {
            // Without order_id a logged-in user gets no screen, yet the action below still runs.
            parameters["order_id"]?.let {
                OrderDetailActivity.start(context, it, "FROM_CLICK_PUSH")
            }
        }
        super.perform(action)
    }
}
