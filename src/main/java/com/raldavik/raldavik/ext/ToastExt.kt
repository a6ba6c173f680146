/*
 * Turns a message, given as text or as a string resource, into a short toast; the resource form
 * and both Java-facing functions end in the String? receiver version. Without an icon a standard
 * text toast is shown; with one, a custom centred view is built.
 */
package com.raldavik.raldavik.ext

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Shows [message] as a short toast; with [iconRes] the toast is a centred box with the icon above
 * the text. Blank messages are not shown.
 */
fun String?.showToast(context: Context, @DrawableRes iconRes: Int = 0) {
    if (this.isNullOrBlank()) return
    if (iconRes == 0) {
        Toast.makeText(context.applicationContext ?: context, this, Toast.LENGTH_SHORT).show()
        return
    }
    val toast = Toast(context.applicationContext ?: context)
    run {
        // Padding is 16 dp converted to px: a density of 2.75 gives 44 px around the box and 22 px
        // above the text.
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            // The colour is black with alpha 0xCC; the hex literal exceeds the Int range, hence
            // toInt().
            setBackgroundColor(0xCC000000.toInt())
        }
        box.addView(ImageView(context).apply { setImageResource(iconRes) })
        box.addView(TextView(context).apply {
            // this@showToast is the message string; a bare this here would be the TextView.
            text = this@showToast
            setTextColor(0xFFFFFFFF.toInt())
            gravity = Gravity.CENTER
            setPadding(0, padding / 2, 0, 0)
        })
        @Suppress("DEPRECATION")
        toast.view = box
        toast.setGravity(Gravity.CENTER, 0, 0)
    }
    toast.duration = Toast.LENGTH_SHORT
    toast.show()
}

fun @receiver:StringRes Int.showToast(context: Context, @DrawableRes iconRes: Int = 0) {
    context.getString(this).showToast(context, iconRes)
}

/**
 * Without this name, the function would compile to the same JVM signature as the String? extension
 * above, in the same file class.
 */
@JvmName("showMessageToast")
fun showToast(message: String?, context: Context, @DrawableRes iconRes: Int = 0) {
    message.showToast(context, iconRes)
}

@JvmName("showResToast")
fun showToast(@StringRes messageRes: Int, context: Context, @DrawableRes iconRes: Int = 0) {
    messageRes.showToast(context, iconRes)
}
