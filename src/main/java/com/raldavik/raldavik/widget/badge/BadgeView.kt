/*
 * Hosts a Badge as a standalone view whose size can follow the badge. It records its layout width
 * and height, measures itself from the badge's bounds and draws the badge after its own content.
 * Badge calls refresh() when its text changes, and refresh() re-runs layout only when the view's
 * size depends on the badge.
 */
package com.raldavik.raldavik.widget.badge

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class BadgeView : View {
    private var layoutWidth = 0
    private var layoutHeight = 0
    /**
     * This is false when the last measure pass was not EXACTLY on both axes, meaning the size can
     * change with the badge.
     */
    private var exactSize = true
    val badge: Badge

    constructor(context: Context) : super(context) {
        badge = Badge(this, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        badge = Badge(this, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        badge = Badge(this, attrs)
    }

    /**
     * The layout params are recorded so refresh() can tell whether width or height is
     * WRAP_CONTENT.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        layoutWidth = params.width
        layoutHeight = params.height
        super.setLayoutParams(params)
    }

    fun refresh() {
        if (layoutWidth == ViewGroup.LayoutParams.WRAP_CONTENT || layoutHeight ==
                ViewGroup.LayoutParams.WRAP_CONTENT || !exactSize) {
            super.requestLayout()
        } else {
            super.invalidate()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The badge is drawn last so it sits on top of the view's own content.
        badge.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        var wMeasureSize = MeasureSpec.getSize(widthMeasureSpec)
        val hSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        var hMeasureSize = MeasureSpec.getSize(heightMeasureSpec)
        exactSize = wSpecMode == MeasureSpec.EXACTLY && hSpecMode == MeasureSpec.EXACTLY
        when (wSpecMode) {
            // AT_MOST caps the size to the badge, so a 100px limit with a 26px badge gives 26.
            // UNSPECIFIED takes the badge size, and EXACTLY keeps the parent's size.
            MeasureSpec.AT_MOST -> wMeasureSize = wMeasureSize.coerceAtMost(badge.getWidth())
            MeasureSpec.UNSPECIFIED -> wMeasureSize = badge.getWidth()
            MeasureSpec.EXACTLY -> {}
            else -> {}
        }

        when (hSpecMode) {
            MeasureSpec.AT_MOST -> hMeasureSize = hMeasureSize.coerceAtMost(badge.getHeight())
            MeasureSpec.UNSPECIFIED -> hMeasureSize = badge.getHeight()
            MeasureSpec.EXACTLY -> {}
            else -> {}
        }

        super.setMeasuredDimension(
            resolveSize(wMeasureSize, widthMeasureSpec),
            resolveSize(hMeasureSize, heightMeasureSpec))
    }
}
