/*
 * Shows a round icon button with a rounded badge in its top-end corner that carries an item count,
 * hidden at 0. Icon and badge are two TextViews stacked in this FrameLayout and built once in
 * init. Every count change passes through updateCount, which clamps and stores the value and
 * refreshes the badge. Outside the first load, it also calls bounce when the value changed.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raldavik.freshbag.R

/**
 * Round cart button with the number of items in the cart as a badge (hidden at 0).
 */
class CartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Pixels per dp, which the sizes below are multiplied by and then truncated, e.g. 48 dp at
     * density 2.75 gives 132 px.
     */
    private val dp = resources.displayMetrics.density
    private val iconView = TextView(context)
    private val countView = TextView(context)

    /** The number shown on the badge. */
    var count = 0
        private set

    init {
        val size = (48 * dp).toInt()
        iconView.text = "\uD83D\uDED2"
        iconView.contentDescription = context.getString(R.string.shopping_cart)
        iconView.gravity = Gravity.CENTER
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        iconView.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, R.color.global_themeColor))
        }
        addView(iconView, LayoutParams(size, size, Gravity.CENTER))

        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        countView.setTextColor(ContextCompat.getColor(context, R.color.white))
        countView.typeface = Typeface.DEFAULT_BOLD
        countView.gravity = Gravity.CENTER
        countView.minWidth = (16 * dp).toInt()
        countView.setPadding((4 * dp).toInt(), 0, (4 * dp).toInt(), 0)
        countView.background = GradientDrawable().apply {
            cornerRadius = 8 * dp
            setColor(ContextCompat.getColor(context, R.color.color_fa5151))
        }
        countView.visibility = View.GONE
        // Added after the icon, so the badge draws on top of it. Its height is fixed at 16 dp, and
        // its width grows with the text from a 16 dp minimum.
        addView(countView, LayoutParams(LayoutParams.WRAP_CONTENT, (16 * dp).toInt(), Gravity.TOP or Gravity.END))
    }

    /**
     * Shows [count]. Except on the first load, a changed count makes the button bounce.
     */
    fun updateCount(count: Int, firstLoad: Boolean) {
        val changed = count != this.count
        this.count = count.coerceAtLeast(0)
        // Three digits would not fit the badge, so 150 shows as 99+ and 7 shows as 7.
        countView.text = if (this.count > 99) "99+" else this.count.toString()
        countView.visibility = if (this.count > 0) View.VISIBLE else View.GONE
        if (changed && !firstLoad) bounce()
    }

    fun setCount(count: Int, firstLoad: Boolean) = updateCount(count, firstLoad)

    /** Adds [added] items, e.g. right after an add to cart. */
    fun setAddCount(added: Int) = updateCount(count + added, false)

    private fun bounce() {
        // Cancelling first lets a bounce that starts mid-animation restart cleanly from 1.2 scale
        // instead of fighting the running animation.
        iconView.animate().cancel()
        iconView.scaleX = 1.2f
        iconView.scaleY = 1.2f
        iconView.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
    }
}
