package com.raldavik.raldavik.ext

import android.view.View
import android.view.ViewGroup

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

@JvmName("goneView")
fun gone(view: View?) = view.gone()

@JvmName("visibleView")
fun visible(view: View?) = view.visible()

@JvmName("invisibleView")
fun invisible(view: View?) = view.invisible()

/** Visible when [visible] is true, gone otherwise. */
fun View?.setVisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Gives a view collapsed to 0×0 back the [size] (width to height) it had; no size leaves it as it is. */
fun View?.restoreSize(size: Pair<Int, Int>?) {
    val params = this?.layoutParams ?: return
    params.width = size?.first ?: return
    params.height = size.second
    layoutParams = params
}

fun View.setVisibleAndEnabled(visible: Boolean, enabled: Boolean) {
    setVisible(visible)
    isEnabled = enabled
}

private const val CLICK_INTERVAL = 300L

/**
 * Click listener that forwards at most one click every 300 ms per view, so a double tap does not
 * open a screen or send a request twice.
 */
infix fun View?.onClick(block: (View) -> Unit) {
    this?.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > CLICK_INTERVAL) {
                lastClickTime = now
                block(v)
            }
        }
    })
}

fun View.setHeight(height: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    params.height = height
    layoutParams = params
}

/** Sets the margins in px; a null [end] or [bottom] keeps the current one. */
fun View.setMargins(start: Int, top: Int, end: Int?, bottom: Int?) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = start
    params.leftMargin = start
    params.topMargin = top
    if (end != null) {
        params.marginEnd = end
        params.rightMargin = end
    }
    if (bottom != null) params.bottomMargin = bottom
    layoutParams = params
}

fun View.setTopSpacing(px: Int) {
    setPadding(paddingLeft, px, paddingRight, paddingBottom)
}

fun View.setBottomSpacing(px: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, px)
}

/** Mirrors the view horizontally (for right-to-left layouts) or restores it. */
fun View.setMirrored(mirrored: Boolean) {
    scaleX = if (mirrored) -1f else 1f
}
