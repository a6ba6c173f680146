package com.raldavik.raldavik.widget.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The app's message and confirm dialogs: a message with an optional title, a confirm button
 * (OK when no text is given) and, when [cancelText] is given, a cancel button. Each button runs
 * its action and, unless [autoDismiss] is false, closes the dialog.
 */
object AlertDialogUtil {

    fun showAlertDialog(
        context: Context,
        title: String? = null,
        message: String,
        confirmText: String? = null,
        cancelText: String? = null,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        @ColorRes confirmColor: Int? = null,
        cancelable: Boolean = true,
        autoDismiss: Boolean = true
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(confirmText ?: context.getString(android.R.string.ok), null)
        if (cancelText != null) builder.setNegativeButton(cancelText, null)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.let { button ->
            confirmColor?.let { button.setTextColor(ContextCompat.getColor(context, it)) }
            button.setOnClickListener {
                if (autoDismiss) dialog.dismiss()
                onConfirm?.invoke()
            }
        }
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener {
            if (autoDismiss) dialog.dismiss()
            onCancel?.invoke()
        }
        return dialog
    }
}
