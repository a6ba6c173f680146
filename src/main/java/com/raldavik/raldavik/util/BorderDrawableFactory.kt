package com.raldavik.raldavik.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/** Rounded rectangle backgrounds with a fill and a border. */
object BorderDrawableFactory {
    /** A corner radius of 0 takes [cornerRadius]; sizes are in px. */
    @JvmStatic
    fun create(
        @ColorInt fillColor: Int,
        @ColorInt strokeColor: Int,
        cornerRadius: Int = 0,
        topRightRadius: Int = 0,
        bottomRightRadius: Int = 0,
        topLeftRadius: Int = 0,
        bottomLeftRadius: Int = 0,
        strokeWidth: Int = 0
    ): Drawable {
        fun corner(radius: Int) = (if (radius > 0) radius else cornerRadius).toFloat()
        val tl = corner(topLeftRadius)
        val tr = corner(topRightRadius)
        val br = corner(bottomRightRadius)
        val bl = corner(bottomLeftRadius)
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(fillColor)
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
            cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        }
    }
}
