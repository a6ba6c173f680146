/*
 * Captures display sizes from a Context when constructed and again on each updateMetrics call; the
 * values do not follow later rotation or resizing on their own.
 */
package com.raldavik.raldavik.support

import android.content.Context
import android.graphics.Point
import com.raldavik.raldavik.ext.windowManager

class ScreenMetrics(context: Context) {
    var screenWidth = 0
        private set
    var screenHeight = 0
        private set
    private var density = 0f
    private var realWidth = 0
    private var realHeight = 0

    init {
        updateMetrics(context)
    }

    fun updateMetrics(context: Context) {
        val dm = context.resources.displayMetrics
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        density = dm.density
        var wm = context.windowManager
        var display = wm.defaultDisplay
        var point = Point()
        // If defaultDisplay is null, getRealSize is skipped and the real size stays 0 x 0.
        display?.getRealSize(point)
        realWidth = point.x
        realHeight = point.y
    }

    fun getHeight(): Int {
        return screenHeight
    }

    fun getWidth(): Int {
        return screenWidth
    }
}
