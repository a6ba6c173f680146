/*
 * Wraps BuildInAttachViewOptionDialog, created once with the options, and shows it anchored to
 * atView through XPopup.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.raldavik.raldavik.data.bean.AttachViewOption
import com.lxj.xpopup.interfaces.SimpleCallback

/** A drop-down of options under a view. */
class AttachViewOptionDialog<T>(
    private val context: Context,
    private val atView: View,
    options: List<AttachViewOption<T>>
) {
    private var onDismiss: (() -> Unit)? = null
    private val dialog = BuildInAttachViewOptionDialog(context, options)

    fun setOnOptionSelected(listener: (AttachViewOption<T>) -> Unit) = dialog.setOnItemClickListener(listener)

    fun setOnDismiss(listener: () -> Unit) {
        onDismiss = listener
    }

    fun show() {
        // Each show builds a new popup around the same dialog view. onDismiss is read at dismiss
        // time, so a listener set later still runs.
        XPopup.Builder(context).atView(atView).setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                onDismiss?.invoke()
            }
        }).asCustom(dialog).show()
    }
}
