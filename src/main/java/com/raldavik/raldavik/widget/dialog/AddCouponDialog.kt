package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

class AddCouponDialog(context: Context) {

    private var onAddListener: ((String) -> Unit)? = null

    private val dialog by lazy {
        BuildInAddCouponDialog(context).apply { setOnSubmit { onAddListener?.invoke(it) } }
    }

    private val xPopup by lazy {
        XPopup.Builder(context).asCustom(dialog)
    }

    fun setOnAddListener(listener: (String) -> Unit) {
        onAddListener = listener
    }

    fun showDialog() {
        xPopup.show()
    }
}
