/*
 * Lazily builds BuildInAddCouponDialog and an XPopup that moves it up with the keyboard;
 * setOnAddListener passes the submit callback to that dialog.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

class AddCouponDialog(context: Context) {

    private val dialog by lazy { BuildInAddCouponDialog(context) }

    private val xPopup by lazy {
        XPopup.Builder(context).moveUpToKeyboard(true).asCustom(dialog)
    }

    fun setOnAddListener(listener: (String) -> Unit) {
        dialog.setOnSubmit(listener)
    }

    fun showDialog() {
        xPopup.show()
    }
}
