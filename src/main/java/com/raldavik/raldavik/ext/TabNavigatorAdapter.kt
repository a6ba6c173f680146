/*
 * Feeds a MagicIndicator CommonNavigator: getCount gives the number of tabs, getTitleView builds a
 * TabTitleView for each index, and getIndicator draws the line. Colour resources are resolved to
 * colour ints here because TabTitleView takes @ColorInt values. The ViewPager is passed on so that
 * a tapped title can switch the page.
 */
package com.raldavik.raldavik.ext

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.raldavik.freshbag.R
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/** Plain text tabs (one per name) over a line indicator in the theme colour. */
class TabNavigatorAdapter(
    private val context: Context,
    private val viewPager: ViewPager,
    private val tabNames: List<String>,
    private val tabMargin: Int,
    private val normalSize: Float,
    private val selectedSize: Float,
    @ColorRes private val normalColor: Int,
    @ColorRes private val selectedColor: Int
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = tabNames.size

    /**
     * tabMargin is split across both sides, so neighbouring titles sit tabMargin px apart: 24
     * gives 12 px on each side, and an odd 25 also gives 12 because of integer division.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        TabTitleView(
            context, index, viewPager, tabNames, normalSize, selectedSize,
            ContextCompat.getColor(context, normalColor), ContextCompat.getColor(context, selectedColor)
        ).apply { setPadding(tabMargin / 2, 0, tabMargin / 2, 0) }

    override fun getIndicator(context: Context): IPagerIndicator =
        LinePagerIndicator(context).apply {
            setRoundRadius(5f)
            setLineHeight(UIUtil.dip2px(context, 2.0).toFloat())
            // The line always takes the theme colour, not selectedColor.
            setColors(ContextCompat.getColor(context, R.color.global_themeColor))
        }
}
