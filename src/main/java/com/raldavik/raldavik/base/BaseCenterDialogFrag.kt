package com.raldavik.raldavik.base

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A dialog fragment in the middle of the screen, 85 % of its width, as tall as its content.
 */
abstract class BaseCenterDialogFrag<VB : ViewDataBinding> : BaseDialogFrag<VB>() {
    override fun onStart() {
        super.onStart()
        val width = (resources.displayMetrics.widthPixels * 0.85f).toInt()
        layoutWindow(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    }
}
