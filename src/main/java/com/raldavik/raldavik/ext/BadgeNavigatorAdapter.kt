package com.raldavik.raldavik.ext

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.raldavik.freshbag.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class BadgeNavigatorAdapter(
        private val viewPager: ViewPager,
        private val tabNames: List<String>,
        private val badgeStyle: String
) : he.a() {
    override fun b(context: Context?): he.c_2 {
        return LinePagerIndicator(context).apply {
            setRoundRadius(5f)
            setLineHeight(ge.b_2.a(context, 2.0).toFloat())
            setColors(context?.let { pi.d_2.b(it, R.color.global_themeColor) })
        }
    }

    override fun c(context: Context, index: Int): he.d_2 {
        val pagerTitleView = TabTitleView(context, index, viewPager, tabNames, 14f, 14f)

        // Wrapping each title in BadgeTitleView gives the BadgePagerTitleView that
        // bindViewPagerWithBadge requires for every tab.
        val badgePagerTitleView: BadgePagerTitleView = BadgeTitleView(context, badgeStyle)

        badgePagerTitleView.setInnerPagerTitleView(pagerTitleView)

        return badgePagerTitleView
    }

    /**
     * Tab count always equals the number of names, so badge indices must be below tabNames.size.
     */
    override fun a(): Int {
        return tabNames.size
    }

    companion object
}
