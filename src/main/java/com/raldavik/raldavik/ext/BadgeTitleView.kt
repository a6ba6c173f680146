package com.raldavik.raldavik.ext

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

/**
 * A tab title with a count badge: "RED_CIRCLE" puts a red dot count at the top end of the title,
 * "PARENTHESES" puts "(n)" level with the text, after it.
 */
class BadgeTitleView(context: Context, private val badgeStyle: String) : BadgePagerTitleView(context) {

    override fun setBadgeView(badgeView: View?) {
        super.setBadgeView(badgeView)
        if (badgeView != null && badgeStyle == "PARENTHESES") {
            (badgeView.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.gravity = Gravity.CENTER_VERTICAL or Gravity.END
                badgeView.layoutParams = it
            }
        }
    }
}
