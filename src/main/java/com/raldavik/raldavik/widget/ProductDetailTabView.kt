package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raldavik.freshbag.R

/**
 * The section tabs of the product page (e.g. product, details, recommended): one tab is
 * selected; tapping a tab selects it and tells the listener its index.
 */
class ProductDetailTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var onTabSelected: ((Int) -> Unit)? = null

    var selectedIndex = -1
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setTabs(titles: List<String>) {
        removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            tab.setOnClickListener {
                selectTab(index)
                onTabSelected?.invoke(index)
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        selectedIndex = -1
        if (titles.isNotEmpty()) selectTab(0)
    }

    /** Highlights the tab at [index] without calling the listener (e.g. while scrolling). */
    fun selectTab(index: Int) {
        if (index !in 0 until childCount) return
        selectedIndex = index
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).apply {
                isSelected = i == index
                setTextColor(ContextCompat.getColor(context, if (i == index) R.color.global_themeColor else R.color.color_8f9bb3))
            }
        }
    }

    fun setOnTabSelected(listener: (Int) -> Unit) {
        onTabSelected = listener
    }
}
