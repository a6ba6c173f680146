package com.raldavik.raldavik.base

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A dialog fragment along the bottom edge, full width, as tall as its content.
 */
abstract class BaseBottomWrapHeightDialogFrag<VB : ViewDataBinding> : BaseDialogFrag<VB>() {
    override fun onStart() {
        super.onStart()
        layoutWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    }
}
