/*
 * A LinearLayout whose background is a bordered, rounded shape that BorderDrawableFactory builds
 * from fill and stroke colours, a stroke width, a global radius and per-corner radii. init reads
 * these values from XML and builds the background once. The setters only store new values and
 * return this for chaining, so build or updateBackground must be called afterwards for the changes
 * to show.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import com.raldavik.freshbag.R
import com.raldavik.raldavik.util.BorderDrawableFactory
import skin.support.content.res.SkinCompatResources

class BorderFillLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Fallbacks used when the XML gives no colour. They are resolved through the skin library at
     * construction, so they follow the skin active at that time.
     */
    private val defaultFillColor = SkinCompatResources.getColor(context, R.color.color_c5cee0)
    private val defaultStrokeColor = SkinCompatResources.getColor(context, R.color.global_themeColor)

    private var strokeWidth = 0 // 边框宽度
    private var cornerRadius = 0 // 全局圆角
    private var topRightRadius = 0
    private var bottomRightRadius = 0
    private var topLeftRadius = 0
    private var bottomLeftRadius = 0
    private var fillColor: Int = 0 // 内部填充颜色
    private var strokeColor: Int = 0 // 边框颜色

    init {
        context.obtainStyledAttributes(attrs, com.raldavik.raldavik.R.styleable.BorderFillLinearLayout).apply {
            // 读取XML中定义的属性
            strokeWidth = getDimensionPixelSize(5, 0)
            cornerRadius = getDimensionPixelSize(2, 0)
            topRightRadius = getDimensionPixelSize(6, 0)
            bottomRightRadius = getDimensionPixelSize(7, 0)
            topLeftRadius = getDimensionPixelSize(0, 0)
            bottomLeftRadius = getDimensionPixelSize(1, 0)
            fillColor = getColor(3, defaultFillColor)
            strokeColor = getColor(4, defaultStrokeColor)
            recycle()
        }

        // 创建背景Drawable
        background = BorderDrawableFactory.create(
            fillColor = fillColor,
            strokeColor = strokeColor,
            cornerRadius = cornerRadius,
            topRightRadius = topRightRadius,
            bottomRightRadius = bottomRightRadius,
            topLeftRadius = topLeftRadius,
            bottomLeftRadius = bottomLeftRadius,
            strokeWidth = strokeWidth
        )
    }

    // 提供一个公共方法来更新背景，确保背景可以在运行时被更新
    fun updateBackground() {
        // Replaces the whole drawable each time with one built from the current fields.
        background = BorderDrawableFactory.create(
            fillColor = fillColor,
            strokeColor = strokeColor,
            cornerRadius = cornerRadius,
            topRightRadius = topRightRadius,
            bottomRightRadius = bottomRightRadius,
            topLeftRadius = topLeftRadius,
            bottomLeftRadius = bottomLeftRadius,
            strokeWidth = strokeWidth
        )
        invalidate()
    }

    fun setStroke(@DimenRes strokeWidth: Int, @ColorInt strokeColor: Int): BorderFillLinearLayout {
        // Takes a dimension resource id and converts it to pixels, whereas setCornerRadius stores
        // its argument directly as a pixel value.
        this.strokeWidth = context.resources.getDimensionPixelSize(strokeWidth)
        this.strokeColor = strokeColor
        return this
    }

    fun setCornerRadius(radius: Int): BorderFillLinearLayout {
        cornerRadius = radius
        return this
    }

    fun setStrokeColor(@ColorInt normalColor: Int): BorderFillLinearLayout {
        strokeColor = normalColor
        return this
    }

    fun setColor(@ColorInt color: Int): BorderFillLinearLayout {
        fillColor = color
        return this
    }

    /** Applies the values set before. */
    fun build() = updateBackground()


}
