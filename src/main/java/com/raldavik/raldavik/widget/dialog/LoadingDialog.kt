package com.raldavik.raldavik.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * The one loading indicator of the app: a spinner over the current screen that the user cannot
 * cancel unless the caller allows it. show on a new screen replaces the one shown on another.
 */
class LoadingDialog private constructor() {
    private var dialog: Dialog? = null

    fun show(context: Context, cancelable: Boolean = false, canceledOnTouchOutside: Boolean = false) {
        val current = dialog
        if (current != null && (current.context as? ContextWrapper)?.baseContext == context && current.isShowing) return
        dismiss()
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        dialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(cancelable)
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun dismiss() {
        dialog?.let {
            val owner = it.ownerActivity
            // A window that went away with its screen can't be removed again: forget the dialog then.
            if (it.isShowing && (owner == null || !owner.isDestroyed)) runCatching { it.dismiss() }
        }
        dialog = null
    }

    companion object {
        private val shared by lazy { LoadingDialog() }

        fun getInstance(): LoadingDialog = shared
    }
}
