/*
 * Supplies a MagicIndicator CommonNavigator with one badge-capable title per tab and a themed
 * underline indicator. getCount tells the navigator how many titles to request, and for each index
 * getTitleView wraps a TabTitleView inside a BadgeTitleView. The result is typed as a
 * BadgePagerTitleView, so callers can later fetch it from the navigator and attach a badge view.
 */
package com.raldavik.raldavik.ext

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.raldavik.freshbag.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import skin.support.content.res.SkinCompatResources

class BadgeNavigatorAdapter(
        private val viewPager: ViewPager,
        private val tabNames: List<String>,
        private val badgeStyle: String
) : CommonNavigatorAdapter() {
    override fun getIndicator(context: Context?): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            setRoundRadius(5f)
            setLineHeight(UIUtil.dip2px(context, 2.0).toFloat())
            // The line color comes through SkinCompatResources, so it follows the active skin's
            // global_themeColor.
            setColors(context?.let { SkinCompatResources.getColor(it, R.color.global_themeColor) })
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val pagerTitleView = TabTitleView(context, index, viewPager, tabNames, 14f, 14f)

        val badgePagerTitleView: BadgePagerTitleView = BadgeTitleView(context, badgeStyle)

        badgePagerTitleView.setInnerPagerTitleView(pagerTitleView)

        return badgePagerTitleView
    }

    override fun getCount(): Int {
        return tabNames.size
    }

    companion object
}
