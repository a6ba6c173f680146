/*
 * Draws one title whose look follows the MagicIndicator navigator's callbacks. onSelected and
 * onDeselected switch size and weight in one step. onEnter and onLeave pass the scroll fraction to
 * updateTextColor, so the colour changes gradually during a scroll. The colours stored in init
 * live in SimplePagerTitleView and are read back in onEnter and onLeave.
 */
package com.raldavik.raldavik.ext

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.raldavik.freshbag.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * One tab title of a MagicIndicator: the name at [index], bold and at [selectedSize] sp when its
 * page is shown, its colour moving between the two colours while the pager scrolls; a tap shows
 * its page.
 */
class TabTitleView(
    context: Context,
    index: Int,
    viewPager: ViewPager,
    tabNames: List<String>,
    private val normalSize: Float,
    private val selectedSize: Float,
    @ColorInt normalColor: Int = ContextCompat.getColor(context, R.color.color_8f9bb3),
    @ColorInt selectedColor: Int = ContextCompat.getColor(context, R.color.global_themeColor)
) : SimplePagerTitleView(context) {

    init {
        // index must lie within tabNames, or this throws IndexOutOfBoundsException.
        text = tabNames[index]
        // The constructor parameters are not properties, so this.normalColor and
        // this.selectedColor resolve to the inherited fields.
        this.normalColor = normalColor
        this.selectedColor = selectedColor
        setTextColor(normalColor)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize)
        setOnClickListener { viewPager.currentItem = index }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize)
        typeface = Typeface.DEFAULT
    }

    /**
     * Leaving goes from selectedColor towards normalColor; a leavePercent of 0.5 is the midpoint
     * of the scroll.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        updateTextColor(this, selectedColor, normalColor, leavePercent)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        updateTextColor(this, normalColor, selectedColor, enterPercent)
    }
}
