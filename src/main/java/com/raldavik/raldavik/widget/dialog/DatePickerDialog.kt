/*
 * Shows a date picker popup anchored to atView with no shadow background, built lazily on the
 * first show call. The picker's preset and range callbacks are passed on to onDateSelected and
 * onDisplayDateSelected, and onDismiss runs when XPopup reports that the popup has closed.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback

class DatePickerDialog(context: Context, private val atView: View) {

    /**
     * Year and month may be null. The third value is the date string, passed on unchanged from the
     * picker's preset callback.
     */
    var onDateSelected: ((String?, String?, String) -> Unit)? = null
    var onDisplayDateSelected: ((String, String) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    private val dialog by lazy {
        BuildInDatePickerDialog(context).apply {
            presetCallback = { y, m, date -> onDateSelected?.invoke(y, m, date) }
            // Passes two strings in this order: the API-format date first, then the display date.
            setDateRangeCallback { apiDate, displayDate -> onDisplayDateSelected?.invoke(apiDate, displayDate) }
        }
    }

    private val xPopup by lazy {
        XPopup.Builder(context).hasShadowBg(false)
            .setPopupCallback(object : SimpleCallback() {
                // onDismiss runs after the base onDismiss, and only if it has been set.
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    onDismiss?.invoke()
                }
            })
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(atView)
            .asCustom(dialog)
    }

    fun show() {
        xPopup.show()
    }
}
