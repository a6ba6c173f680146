package com.raldavik.raldavik.util

import android.app.Activity
import android.view.View
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.showKeyboard

object KeyboardUtil {
    @JvmStatic
    fun showKeyboard(view: View) = view.showKeyboard()

    /** Closes the soft keyboard of [activity], whichever view has the focus. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        (activity.currentFocus ?: activity.window.decorView).hideKeyboard()
    }
}
