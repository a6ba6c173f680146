/*
 * Binds a MagicIndicator to a ViewPager through a CommonNavigator, with either plain
 * TabNavigatorAdapter titles or BadgeNavigatorAdapter titles that then get count badges. Both
 * paths set the navigator before ViewPagerHelper.bind, so page events reach a navigator that is
 * already in place. applyTextColor and its public wrapper blend a TextView color between two
 * colors.
 */
package com.raldavik.raldavik.ext

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.viewpager.widget.ViewPager
import com.raldavik.freshbag.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder

/**
 * The color parameters are resource ids passed unchanged to TabNavigatorAdapter, and tabMargin
 * defaults to the px_20 dimension truncated to Int.
 */
fun MagicIndicator.bindIndicator(
        context: Context,
        viewPager: ViewPager,
        tabNameList: List<String>,
        isAdjustMode: Boolean = false,
        tabMargin: Int = context.resources.getDimension(R.dimen.px_20).toInt(),
        normalSize: Float = 15f,
        selectedSize: Float = 17f,
        @ColorRes normalColor: Int = R.color.color_8f9bb3,
        @ColorRes selectedColor: Int = R.color.global_themeColor
) {
    val commonNavigator = CommonNavigator(context).apply {
        setAdapter(TabNavigatorAdapter(context, viewPager, tabNameList, tabMargin, normalSize, selectedSize, normalColor, selectedColor))
        setAdjustMode(isAdjustMode)
    }
    setNavigator(commonNavigator)
    ViewPagerHelper.bind(this, viewPager)
}

fun MagicIndicator.bindViewPagerWithBadge(
        context: Context,
        viewPager: ViewPager,
        tabNameList: List<String>,
        tabIndexToCount: List<Pair<Int, Int>>,
        badgeStyle: String,
        isAdjustMode: Boolean = false,
) {
    val commonNavigator = CommonNavigator(context).apply {
        setAdapter(BadgeNavigatorAdapter(viewPager, tabNameList, badgeStyle))
        setAdjustMode(isAdjustMode)
    }
    setNavigator(commonNavigator)
    // Marks the ViewPager's current page as selected before binding, so the initial selection
    // matches the page already shown.
    this.onPageSelected(viewPager.currentItem)
    ViewPagerHelper.bind(this, viewPager)

    //为Tab绑定标签数
    for (indexToCount in tabIndexToCount) {
        val index = indexToCount.first
        val count = indexToCount.second
        // Looked up after setNavigator has attached the navigator to this indicator.
        val pagerTitleView = commonNavigator.getPagerTitleView(index)
        // Badge styles other than RED_CIRCLE and PARENTHESES leave the title without a badge.
        if (pagerTitleView is BadgePagerTitleView) {
            //为Magic指示器设置标签数字显示
            if (badgeStyle == "RED_CIRCLE") {
                val badgeView = View.inflate(context, R.layout.view_red_circle_count_badge, null) as TextView
                // dispatchCount picks one of the three callbacks for this count; onZero hides the
                // title's current badge view, and the other two fill the inflated circle and
                // install it.
                count.dispatchCount(onZero = {
                    pagerTitleView.badgeView.gone()
                }, onCount = {
                    //数量刷新方法
                    badgeView.text = it.toString()
                    pagerTitleView.badgeView = badgeView
                }, onCountText = {
                    //以文本形式显示数量
                    badgeView.text = it
                    pagerTitleView.badgeView = badgeView
                })
            } else if (badgeStyle == "PARENTHESES") {
                val badgeView = View.inflate(context, R.layout.view_parentheses_count_badge, null)
                val tvCount = badgeView.requireViewById<TextView>(R.id.count)
                count.dispatchCount(onZero = {
                    tvCount.text = "0"
                }, onCount = {
                    //数量刷新方法
                    tvCount.text = it.toString()
                    pagerTitleView.badgeView = badgeView
                }, onCountText = {
                    //以文本形式显示数量
                    tvCount.text = it
                    pagerTitleView.badgeView = badgeView
                })
                // Visibility is then set from count itself: 0 hides the badge view, and any other
                // count, such as 5, shows it.
                if (count == 0) {
                    pagerTitleView.badgeView.gone()
                } else {
                    pagerTitleView.badgeView.visible()
                }
            }
        } else {
            throw Exception("MagicIndicator的PagerTitleView必须是BadgePagerTitleView")
        }
    }
}

private fun applyTextColor(
        textView: TextView,
        normalColor: Int,
        selectedColor: Int,
        percent: Float
) {
    // A percent of 0 gives normalColor, 1 gives selectedColor and 0.5 a per-channel midpoint;
    // these are color values, not resource ids.
    val color = ArgbEvaluatorHolder.eval(percent, normalColor, selectedColor)
    textView.setTextColor(color)
}

fun updateTextColor(
        textView: TextView,
        normalColor: Int,
        selectedColor: Int,
        percent: Float
) {
    applyTextColor(textView, normalColor, selectedColor, percent)
}
