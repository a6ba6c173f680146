package com.raldavik.raldavik.widget.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.raldavik.raldavik.data.bean.AttachViewOption
import com.lxj.xpopup.interfaces.SimpleCallback as h

class AttachViewOptionDialog<T>(context: Context, atView: View, options: List<AttachViewOption<T>>?) {

    private var onOptionSelected: ((AttachViewOption<T>) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    private val dialog = BuildInAttachViewOptionDialog(context, options).apply {
        setOnItemClickListener { onOptionSelected?.invoke(it) }
    }

    private val xPopup by lazy {
        XPopup.Builder(context).hasShadowBg(false)
            .setPopupCallback(object : h() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    onDismiss?.invoke()
                }
            })
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(atView)
            .asCustom(dialog)
    }

    fun setOnOptionSelected(listener: (AttachViewOption<T>) -> Unit) {
        onOptionSelected = listener
    }

    fun setOnDismiss(listener: () -> Unit) {
        onDismiss = listener
    }

    fun show() {
        xPopup.show()
    }
}
