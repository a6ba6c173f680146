package com.raldavik.raldavik.base

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A dialog fragment along the bottom edge with a fixed height: 70 % of the screen, whatever its
 * content, so lists inside it scroll.
 */
abstract class BaseFixedDialogFrag<VB : ViewDataBinding> : BaseDialogFrag<VB>() {
    override fun onStart() {
        super.onStart()
        val height = (resources.displayMetrics.heightPixels * 0.7f).toInt()
        layoutWindow(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM)
    }
}
