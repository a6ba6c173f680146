package com.raldavik.raldavik.widget.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.raldavik.raldavik.R
import kotlin.math.absoluteValue

/**
 * Draws a badge onto targetView's canvas. Bounds are in targetView's own coordinates. Null text
 * draws nothing, and empty text draws a plain dot.
 */
class Badge(private val targetView: View, attributeSet: AttributeSet?) {
    private var text: String? = null

    private val bounds: Rect = Rect()
    private var backgroundDrawable: Drawable? = null

    private var paddingLeft = 0F
    private var paddingTop = 0F
    private var paddingRight = 0F
    private var paddingBottom = 0F

    private var minSize = 0F

    private var textColor: Int = 0
    private var textSize: Float = 0F
    private var boldText: Boolean = false
    private var textHeight = 0f
    private lateinit var badgeTextFontMetrics: Paint.FontMetrics
    private val lazyTextPaint = lazy {
        TextPaint().apply {
            isDither = true
            isAntiAlias = true
            isLinearText = true
            isSubpixelText = true
            color = textColor
            textSize = this@Badge.textSize
            textAlign = Paint.Align.CENTER
            isFakeBoldText = boldText
        }
    }
    private var gravity = 0
    private var offsetX = 0F
    private var offsetY = 0F
    private var anchorWidth = 0
    private var anchorHeight = 0

    //添加监听
    init {
        // Right, bottom and center placement depend on the anchor size, so bounds are recomputed
        // on every layout change.
        targetView.addOnLayoutChangeListener { v, left, top, right, bottom,
                                               oldLeft, oldTop, oldRight, oldBottom ->
            anchorWidth = right - left
            anchorHeight = bottom - top
            updateBounds()
        }

        val context = targetView.context as Context
        readAttributes(context, attributeSet)
        if (targetView.isInEditMode) {
            text = "99+"
            updateBounds()
        }
    }

    private fun readAttributes(context: Context, set: AttributeSet?) {
        val density = context.resources.displayMetrics.density
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        val array = context.obtainStyledAttributes(set, R.styleable.BadgeView)
        // Numeric indices are positions in R.styleable.BadgeView and must follow its attribute order.
        gravity = array.getInt(9,
                GRAVITY_RIGHT or GRAVITY_TOP)

        backgroundDrawable = array.getDrawable(6)
        if (backgroundDrawable == null) {
            backgroundDrawable = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, com.raldavik.freshbag.R.color.color_ff_fa5151))
                // The radius is far larger than any badge height, so both ends are always fully
                // rounded.
                cornerRadius = 9999f
            }
        }
        // A negative value means no shared padding was given. Sides then default to 4dp horizontal
        // and 2dp vertical, e.g. 12px and 6px at density 3.
        val defaultPadding = array.getDimension(12, -1f)

        paddingLeft = array.getDimension(14,
                if (defaultPadding < 0) 4 * density else defaultPadding)
        paddingTop = array.getDimension(16,
                if (defaultPadding < 0) 2 * density else defaultPadding)
        paddingRight = array.getDimension(15,
                if (defaultPadding < 0) 4 * density else defaultPadding)
        paddingBottom = array.getDimension(13,
                if (defaultPadding < 0) 2 * density else defaultPadding)
        offsetX = array.getDimension(10, 0f)
        offsetY = array.getDimension(11, 0f)

        textSize = array.getDimension(18, 12 * scaledDensity)
        textColor = array.getColor(17, Color.WHITE)
        boldText = array.getBoolean(7, true)

        // An empty text gives a dot of diameter 2 * minSize, which is 10dp by default.
        minSize = array.getDimension(8, 5 * density)
        array.recycle()
        // This is the first access of lazyTextPaint. It must come after textColor, textSize and
        // boldText are read, because the paint copies them only once.
        updateFontMetrics()
    }

    /**
     * A BadgeView may need a new layout to match the badge size. Other views only redraw.
     */
    private fun invalidateView() {
        (targetView as? BadgeView)?.apply {
            refresh()
        } ?: targetView.invalidate()
    }

    private fun updateBounds() {
        val text = text ?: return
        var w: Int
        var h: Int
        if (text.isEmpty()) {
            h = (minSize * 2 + 0.5f).toInt()
            w = h
        } else {
            h = (paddingTop + paddingBottom + textHeight + 0.5f).toInt()
            val textWidth = getTextPaint().measureText(text)
            // Width is never below height, so one short character gives a circle rather than a
            // narrow pill.
            w = (paddingLeft + paddingRight + textWidth + 0.5f).toInt().coerceAtLeast(h)
        }

        var left = 0
        var right = 0
        when {
            // When both LEFT and RIGHT are set, LEFT wins. TOP likewise wins over BOTTOM.
            gravity and GRAVITY_LEFT == GRAVITY_LEFT -> {
                left = (offsetX - w / 2f + 0.5f).toInt().coerceAtLeast(0)
                right = left + w
            }

            gravity and GRAVITY_RIGHT == GRAVITY_RIGHT -> {
                // Example: anchorWidth 100, w 20. offsetX 0 gives 110, capped to 100, so the badge
                // is flush right. offsetX -20 gives 90, so left is 70.
                right = (anchorWidth + offsetX + w / 2f + 0.5f).toInt().coerceAtMost(anchorWidth)
                left = right - w
            }
            else -> {
                if (gravity and GRAVITY_CENTER == GRAVITY_CENTER) {
                    left = (anchorWidth / 2f + offsetX - w / 2f + 0.5f).toInt().coerceAtLeast(0)
                } else {
                    left = (offsetX - w / 2f + 0.5f).toInt().coerceAtLeast(0)
                }
                right = left + w
            }
        }

        var top = 0
        var bottom = 0
        when {
            gravity and GRAVITY_TOP == GRAVITY_TOP -> {
                top = (offsetY - h / 2f + 0.5f).toInt().coerceAtLeast(0)
                bottom = top + h
            }
            gravity and GRAVITY_BOTTOM == GRAVITY_BOTTOM -> {
                bottom = (anchorHeight + offsetY + h / 2f + 0.5f).toInt().coerceAtMost(anchorHeight)
                top = bottom - h
            }

            else -> {
                if (gravity and GRAVITY_CENTER == GRAVITY_CENTER) {
                    top = (anchorHeight / 2f + offsetY - h / 2f + 0.5f).toInt().coerceAtLeast(0)
                } else {
                    top = (offsetY - h / 2f + 0.5f).toInt().coerceAtLeast(0)
                }
                bottom = top + h
            }
        }
        bounds.set(left, top, right, bottom)
    }

    private fun updateFontMetrics() {
        badgeTextFontMetrics = getTextPaint().fontMetrics
        textHeight = badgeTextFontMetrics.descent.minus(badgeTextFontMetrics.ascent).absoluteValue
    }

    fun draw(canvas: Canvas) {
        val text = text ?: return
        backgroundDrawable?.bounds = bounds
        backgroundDrawable?.draw(canvas)

        if (text.isNotEmpty()) {
            // This shifts the center by half the padding difference so the text sits in the padded
            // area. For centerY, FontMetrics.top is negative, which places the baseline.
            val centerX = bounds.left + (bounds.width() + paddingLeft - paddingRight) / 2f
            val centerY = bounds.top +
                    (bounds.height() + paddingTop - paddingBottom - badgeTextFontMetrics.bottom - badgeTextFontMetrics.top) / 2
            canvas.drawText(text, centerX, centerY, getTextPaint())
        }
    }

    fun setBadgeText(badgeText: String?) {
        // Repeating the same text, or null after null, does nothing. Setting null clears the badge
        // and redraws.
        if ((text == null && badgeText != null) || (text != null && text != badgeText)) {
            text = badgeText
            updateBounds()
            invalidateView()
        }
    }


    fun getHeight(): Int {
        return bounds.height()
    }

    fun getWidth(): Int {
        return bounds.width()
    }

    private fun getTextPaint(): TextPaint {
        return lazyTextPaint.value
    }

    companion object {
        // Bit flags of the badge gravity attribute
        private const val GRAVITY_LEFT = 1
        private const val GRAVITY_TOP = 2
        private const val GRAVITY_RIGHT = 4
        private const val GRAVITY_BOTTOM = 8
        private const val GRAVITY_CENTER = 16
    }
}
