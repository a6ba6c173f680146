package com.raldavik.raldavik.widget.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.raldavik.raldavik.data.bean.response.Language

class LanguageDialog(private val context: Context, private val atView: View) {
    private val dialog by lazy { BuildInLanguageDialog(context) }

    fun setOnLanguageSelected(callback: (Language) -> Unit) {
        dialog.languageSelectedCallback = callback
    }

    fun show() {
        XPopup.Builder(context).atView(atView).asCustom(dialog).show()
    }
}
