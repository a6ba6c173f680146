/*
 * Shows BuildInCartDiscountDialogDialog above atView through XPopup, lets touches pass through to
 * the views outside it, and forwards the popup's show and dismiss events to optional listeners.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.raldavik.raldavik.data.bean.response.CartDiscount
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup

class CartDiscountDialog(
    context: Context,
    private val cartDiscountList: List<CartDiscount>,
    private val atView: View,
    private val count: Int,
    private val expectAmount: String
) {
    private val dialog = lazy {
        BuildInCartDiscountDialogDialog(
            context,
            cartDiscountList,
            count,
            expectAmount,
        )
    }
    /**
     * Built lazily on the first show() and reused afterwards. The callback reads onShowListener
     * and onDismissListener only when an event fires, so listeners set after construction, or even
     * after the first show, still take effect.
     */
    private val xPopup = lazy {
        XPopup.Builder(context)
            .atView(atView)
            .popupPosition(PopupPosition.Top)
            .isClickThrough(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                    super.onShow(popupView)
                    popupView?.let {
                        onShowListener?.invoke(it)
                    }
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    popupView?.let {
                        onDismissListener?.invoke(it)
                    }
                }
            })
            .asCustom(dialog.value)
    }

    var onShowListener: ((View) -> Unit)? = null
    @JvmName("onShowListenerSet") fun setOnShowListener(listener: (View) -> Unit) { onShowListener = listener }
    var onDismissListener: ((View) -> Unit)? = null
    @JvmName("onDismissListenerSet") fun setOnDismissListener(listener: (View) -> Unit) { onDismissListener = listener }

    fun show() {
        xPopup.value.show()
    }
}
