/*
 * Draws a rectangle split into two colours by a straight, possibly slanted line, with optional
 * rounded corners and a transparent margin. A Builder made by create(view) collects the settings
 * and switches the view to a software layer, and build() copies them into fixed fields. draw()
 * clears the canvas and fills the whole box in the end colour. It then paints the start colour
 * over everything left of the split line, and finally squares off each corner whose rounding flag
 * is false.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.annotation.ColorInt
import com.raldavik.freshbag.R
import skin.support.content.res.SkinCompatResources

/**
 * 双色拼接左右框（矩形）
 */
@Suppress("DEPRECATION", "UNUSED")
class SplitShapeDrawable private constructor(builder: Builder) : ShapeDrawable(builder.shape) {

    /**
     * Nullable only because the builder stores Int?; when null, the paint keeps its default
     * colour.
     */
    private val startColor = builder.startColor
    private val endColor = builder.endColor
    private val startPaint = Paint()
    private val endPaint = Paint()
    /**
     * One radius serves every rounded corner and also sets how far the split polygon reaches back
     * over the left rectangle's edge.
     */
    private val cornerRadius = builder.cornerRadius
    private val topRightRounded = builder.topRightRounded
    private val bottomRightRounded = builder.bottomRightRounded
    private val topLeftRounded = builder.topLeftRounded
    private val bottomLeftRounded = builder.bottomLeftRounded
    /**
     * topScale 与 bottomScale 分别决定分割线在上边与下边的位置，
     * 不同取值决定分割线的倾斜度
     */
    private val topScale = builder.topScale // 上因
    /**
     * A scale s puts its end of the split line at s/(s+1) of bounds.right: 1 gives the middle, 2
     * gives two thirds, 0 gives the left edge.
     */
    private val bottomScale = builder.bottomScale // 下因
    private val strokeWidth = builder.strokeWidth
    init {
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        if (startColor != null) {
            startPaint.color = startColor
        }
        endPaint.style = Paint.Style.FILL
        endPaint.isAntiAlias = true
        if (endColor != null) {
            endPaint.color = endColor
        }
    }

    override fun draw(canvas: Canvas) {
        // The base ShapeDrawable paints its RectShape first; the CLEAR below erases that again,
        // along with anything else inside the canvas clip.
        super.draw(canvas)
        // 获取当前要绘制的矩形
        val bounds = RectF(getBounds())
        bounds.inset(strokeWidth, strokeWidth)
        // 清空 Canvas 内容
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        // 先用右侧颜色绘制整个框
        val bgRect = RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
        // Filling the whole box in the end colour first leaves everything right of the split
        // already correct, so only the start side is drawn over it.
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, endPaint)
        // 分割线在上边与下边的横坐标
        val rightLeft = topScale * bounds.right / (topScale + 1f)
        val leftRight = bottomScale * bounds.right / (bottomScale + 1f)
        // 绘制左
        val mainRect = RectF(bounds.left, bounds.top, leftRight, bounds.bottom)
        // The left rectangle stops at the bottom split point and rounds its own right corners; the
        // polygon below paints over those rounded corners.
        canvas.drawRoundRect(mainRect, cornerRadius, cornerRadius, startPaint)
        // Starts cornerRadius left of leftRight to overlap the left rectangle's rounded edge. It
        // then runs to rightLeft on the top edge and down the slanted split to leftRight on the
        // bottom edge.
        val path = Path()
        path.moveTo(leftRight - cornerRadius, bounds.bottom)
        path.lineTo(leftRight - cornerRadius, bounds.top)
        path.lineTo(rightLeft, bounds.top)
        path.lineTo(leftRight, bounds.bottom)
        path.close()
        canvas.drawPath(path, startPaint)
        // 不需要圆角的角，用该侧颜色补成直角
        if (!bottomRightRounded) {
            canvas.drawRect(RectF(
                bounds.right - cornerRadius,
                bounds.bottom + cornerRadius,
                bounds.right + cornerRadius,
                bounds.bottom - cornerRadius
            ), endPaint)
        }
        if (!bottomLeftRounded) {
            canvas.drawRect(RectF(
                bounds.left - cornerRadius,
                bounds.bottom + cornerRadius,
                bounds.left + cornerRadius,
                bounds.bottom - cornerRadius
            ), startPaint)
        }
        if (!topLeftRounded) {
            canvas.drawRect(RectF(
                bounds.left - cornerRadius,
                bounds.top + cornerRadius,
                bounds.left + cornerRadius,
                bounds.top - cornerRadius
            ), startPaint)
        }
        if (!topRightRounded) {
            canvas.drawRect(RectF(
                bounds.right - cornerRadius,
                bounds.top + cornerRadius,
                bounds.right + cornerRadius,
                bounds.top - cornerRadius
            ), endPaint)
        }
    }

    /**
     * Translucent, because the margin, the rounded corners and the cleared canvas leave
     * transparent pixels.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    class Builder(view: View) {
        private val context: Context = view.context
        /**
         * Defaults are read from the skin resources when the builder is created.
         */
        internal var startColor: Int? = SkinCompatResources.getColor(context, R.color.global_themeColor)
        internal var endColor: Int? = SkinCompatResources.getColor(context, R.color.global_complementaryColor)
        internal val shape: RectShape = RectShape()
        internal var cornerRadius = 15f
        internal var topLeftRounded = true
        internal var topRightRounded = true
        internal var bottomLeftRounded = true
        internal var bottomRightRounded = true
        internal var topScale = 1f
        internal var bottomScale = 1f
        internal var strokeWidth = 0f

        /**
         * Runs as soon as the builder exists, even if build() is never called.
         */
        init {
            // 使用软件图层绘制
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        fun startColor(@ColorInt leftColor: Int): Builder {
            this.startColor = leftColor
            return this
        }

        fun endColor(@ColorInt rightColor: Int): Builder {
            this.endColor = rightColor
            return this
        }
        fun setTopScale(topScale: Float): Builder {
            this.topScale = topScale
            return this
        }
        fun setBottomScale(bottomScale: Float): Builder {
            this.bottomScale = bottomScale
            return this
        }
        fun bottomLeftRounded(bottomLeftRadius: Boolean): Builder {
            this.bottomLeftRounded = bottomLeftRadius
            return this
        }
        fun bottomRightRounded(bottomRightRadius: Boolean): Builder {
            this.bottomRightRounded = bottomRightRadius
            return this
        }
        fun topLeftRounded(topLeftRounded: Boolean): Builder {
            this.topLeftRounded = topLeftRounded
            return this
        }
        fun topRightRounded(topRightRounded: Boolean): Builder {
            this.topRightRounded = topRightRounded
            return this
        }
        fun cornerRadius(cornerRadius: Float): Builder {
            this.cornerRadius = cornerRadius
            return this
        }
        /** The share of the width taken by the start colour (1/3 puts the split a third in). */
        fun splitRatio(ratio: Float): Builder {
            val scale = ratio / (1f - ratio)
            this.topScale = scale
            this.bottomScale = scale
            return this
        }
        /** A transparent margin of this width (canvas pixels) around the two-colour box. */
        fun strokeWidth(strokeWidth: Float): Builder {
            this.strokeWidth = strokeWidth
            return this
        }
        fun build(): SplitShapeDrawable {
            return SplitShapeDrawable(this)
        }
    }

    companion object {
        fun create(view: View): Builder {
            return Builder(view)
        }
    }
}
