/*
 * Builds a 48 dp title bar as a FrameLayout whose four children are placed by gravity: a back
 * ImageView at the start, a single-line centred title, and at the end an icon and a text button
 * that both start hidden. A back click runs the listener set through setOnBackClickListener; with
 * no listener it finishes the Activity found by unwrapping the context. The remaining methods only
 * change the text, images, colours, visibility and click actions of those children, and can be
 * called in any order.
 */
package com.raldavik.raldavik.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.raldavik.freshbag.R

/**
 * Title bar of a screen: a back button at the start, the title in the middle, and an optional
 * icon or text button at the end. Without a back listener the back button finishes the activity.
 */
class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val dp = resources.displayMetrics.density
    private val backView = ImageView(context)
    private val titleView = TextView(context)
    private val rightIconView = ImageView(context)
    private val rightTextView = TextView(context)
    private var onBack: (() -> Unit)? = null

    /**
     * The accessors get the JVM names getTitleText and setTitleText because the default setter,
     * setTitle(CharSequence?), would clash with the setTitle function below.
     */
    var title: CharSequence?
        @JvmName("getTitleText") get() = titleView.text
        @JvmName("setTitleText") set(value) { titleView.text = value }

    init {
        minimumHeight = (48 * dp).toInt()
        val size = (48 * dp).toInt()
        val pad = (12 * dp).toInt()
        backView.setImageResource(R.drawable.abc_ic_ab_back_material)
        backView.setPadding(pad, pad, pad, pad)
        backView.contentDescription = "Back"
        // invoke returns Unit, never null, so the elvis branch runs only when no listener is set.
        // If no Activity is found either, the click does nothing.
        backView.setOnClickListener { onBack?.invoke() ?: findActivity()?.finish() }
        addView(backView, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.setTextColor(ContextCompat.getColor(context, R.color.color_222b45))
        titleView.gravity = Gravity.CENTER
        titleView.maxLines = 1
        titleView.ellipsize = android.text.TextUtils.TruncateAt.END
        // Margins of 48 dp on both sides keep the title clear of the 48 dp back and icon buttons;
        // longer titles end in an ellipsis.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
            leftMargin = size; rightMargin = size
        })

        rightIconView.setPadding(pad, pad, pad, pad)
        rightIconView.visibility = View.GONE
        addView(rightIconView, LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))

        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        rightTextView.setTextColor(ContextCompat.getColor(context, R.color.color_222b45))
        rightTextView.setPadding(pad, 0, pad, 0)
        rightTextView.gravity = Gravity.CENTER
        rightTextView.visibility = View.GONE
        // Takes the full bar height with a wrapped width, so the tap target spans the bar's
        // height.
        addView(rightTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it reaches an Activity, and returns
     * null when the chain ends without one.
     */
    private fun findActivity(): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    fun setTitle(@StringRes resId: Int) = titleView.setText(resId)

    fun setTitle(text: CharSequence?) {
        titleView.text = text
    }

    fun showBack(show: Boolean) {
        backView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Replaces any earlier listener; from then on the back button no longer finishes the activity.
     */
    fun setOnBackClickListener(listener: () -> Unit) {
        onBack = listener
    }

    fun setOnBackClick(listener: () -> Unit) = setOnBackClickListener(listener)

    fun setRightIcon(@DrawableRes resId: Int) = rightIconView.setImageResource(resId)

    fun setRightIconVisible(visible: Boolean) {
        rightIconView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showRightIcon(show: Boolean) = setRightIconVisible(show)

    fun setOnRightIconClick(listener: () -> Unit) = rightIconView.setOnClickListener { listener() }

    fun setRightText(@StringRes resId: Int) = rightTextView.setText(resId)

    fun setRightTextColor(@ColorRes colorRes: Int) =
        rightTextView.setTextColor(ContextCompat.getColor(context, colorRes))

    fun setRightTextVisible(visible: Boolean) {
        rightTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnRightTextClick(listener: () -> Unit) = rightTextView.setOnClickListener { listener() }
}
