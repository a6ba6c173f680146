/*
 * Reads colours, stroke and corner radii from XML attributes, keeps them in fields, and builds a
 * new GradientDrawable background from them on every refresh. Fill and stroke use their own
 * colours while enabled, and both switch to the disabled colour while disabled. The ready flag
 * keeps setEnabled from drawing before construction ends; the init block sets it and then draws
 * once.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.raldavik.freshbag.R

/**
 * A text button drawn on a rounded, bordered background: filled with the fill colour while
 * enabled and with the disabled colour while disabled. Setters store values; refresh() (also
 * called refreshStyle() and updateBackground()) redraws, and so does every change of the enabled
 * state.
 */
class BorderFillTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var fillColor = ContextCompat.getColor(context, R.color.global_themeColor)
    private var disabledColor = ContextCompat.getColor(context, R.color.global_themeDisableColor)
    /**
     * Defaults to the fill colour, so a stroke given only a width matches the fill.
     */
    private var strokeColor = fillColor
    /**
     * 0 means no stroke is drawn.
     */
    private var strokeWidth = 0
    private var cornerRadius = 0f
    /**
     * A corner radius of 0 falls back to cornerRadius, so while cornerRadius is set no single
     * corner can be made square.
     */
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f
    private var ready = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BorderFillTextView).apply {
            topLeftRadius = getDimension(R.styleable.BorderFillTextView_borderTopLeftRadius, 0f)
            bottomLeftRadius = getDimension(R.styleable.BorderFillTextView_borderBottomLeftRadius, 0f)
            cornerRadius = getDimension(R.styleable.BorderFillTextView_borderCornerRadius, 0f)
            fillColor = getColor(R.styleable.BorderFillTextView_borderFillColor, fillColor)
            // Read after the fill colour so that its default is the fill colour from XML, not the
            // theme colour.
            strokeColor = getColor(R.styleable.BorderFillTextView_borderStrokeColor, fillColor)
            strokeWidth = getDimensionPixelSize(R.styleable.BorderFillTextView_borderStrokeWidth, 0)
            topRightRadius = getDimension(R.styleable.BorderFillTextView_borderTopRightRadius, 0f)
            bottomRightRadius = getDimension(R.styleable.BorderFillTextView_borderBottomRightRadius, 0f)
            recycle()
        }
        // Centres the text only when the layout did not set android:gravity itself.
        if (attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            gravity = Gravity.CENTER
        }
        ready = true
        refresh()
    }

    /**
     * Like the other setters, this only stores the value and returns the view for chaining;
     * refresh must run before the change shows.
     */
    fun setFillColor(@ColorInt color: Int): BorderFillTextView = apply { fillColor = color }

    fun setDisabledColor(@ColorInt color: Int): BorderFillTextView = apply { disabledColor = color }

    fun setDisableColor(@ColorInt color: Int): BorderFillTextView = setDisabledColor(color)

    /** Sets the colour shown while the button is disabled. */
    fun setConfig(@ColorInt disabledColor: Int): BorderFillTextView = setDisabledColor(disabledColor)

    /** Shows the button unfilled (disabled) until it is enabled again. */
    fun setFillFalse() {
        isEnabled = false
    }

    fun setBorderColor(@ColorInt color: Int): BorderFillTextView = apply {
        strokeColor = color
        // A border colour with a width of 0 would not be drawn, so a default width from
        // R.dimen.px_1 is applied.
        if (strokeWidth == 0) strokeWidth = resources.getDimensionPixelSize(R.dimen.px_1)
    }

    fun setStrokeColor(@ColorInt color: Int): BorderFillTextView = apply { strokeColor = color }

    fun setStroke(@DimenRes width: Int, @ColorInt color: Int): BorderFillTextView = apply {
        strokeWidth = resources.getDimensionPixelSize(width)
        strokeColor = color
    }

    fun setCornerRadius(@DimenRes radius: Int): BorderFillTextView = apply {
        cornerRadius = resources.getDimension(radius)
    }

    fun refresh() {
        val tl = if (topLeftRadius > 0) topLeftRadius else cornerRadius
        val tr = if (topRightRadius > 0) topRightRadius else cornerRadius
        val bl = if (bottomLeftRadius > 0) bottomLeftRadius else cornerRadius
        val br = if (bottomRightRadius > 0) bottomRightRadius else cornerRadius
        background = GradientDrawable().apply {
            setColor(if (isEnabled) fillColor else disabledColor)
            if (strokeWidth > 0) setStroke(strokeWidth, if (isEnabled) strokeColor else disabledColor)
            // GradientDrawable takes an x and a y radius per corner in the order top-left,
            // top-right, bottom-right, bottom-left; with cornerRadius 8 and topLeftRadius 16 the
            // array is 16,16,8,8,8,8,8,8.
            cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        }
    }

    fun refreshStyle() = refresh()

    fun updateBackground() = refresh()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The superclass constructor can call this before the fields are set.
        if (ready) refresh()
    }
}
