/*
 * Sets the colour and icon contrast of an activity window's status bar from a key string;
 * BaseActivity calls it after setContentView. A null key, or any key other than the four below,
 * leaves the window as it is.
 */
package com.raldavik.raldavik.base

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Applies a screen's theme key to its status bar: the theme's primary colour, white (dark icons),
 * black, or transparent with the content drawn beneath it.
 */
internal object StatusBarTheme {
    fun apply(activity: Activity, key: String?) {
        val window = activity.window
        // Built before the branches so that each branch can set the icon contrast.
        val insets = WindowInsetsControllerCompat(window, window.decorView)
        when (key) {
            "GLOBAL_THEME_COLOR" -> {
                val value = TypedValue()
                // If the theme has no colorPrimary, the colour stays as it was, but the icons
                // still turn light.
                if (activity.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)) {
                    window.statusBarColor = value.data
                }
                insets.isAppearanceLightStatusBars = false
            }
            "WHITE" -> {
                window.statusBarColor = Color.WHITE
                // true asks for dark icons, which stay readable on white.
                insets.isAppearanceLightStatusBars = true
            }
            "BLACK" -> {
                window.statusBarColor = Color.BLACK
                insets.isAppearanceLightStatusBars = false
            }
            "TRANSPARENT" -> {
                // Content now draws beneath the status bar; this branch leaves the icon contrast
                // unchanged.
                WindowCompat.setDecorFitsSystemWindows(window, false)
                window.statusBarColor = Color.TRANSPARENT
            }
        }
    }
}
