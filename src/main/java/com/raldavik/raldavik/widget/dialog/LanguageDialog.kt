/*
 * Builds the popup lazily, on the first show.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.raldavik.raldavik.data.bean.response.Language

/** The language picker ([BuildInLanguageDialog]) attached under [atView]. */
class LanguageDialog(context: Context, atView: View) {
    var onLanguageSelected: ((Language) -> Unit)? = null

    private val popup by lazy {
        XPopup.Builder(context).atView(atView).asCustom(BuildInLanguageDialog(context).apply {
            // The callback reads onLanguageSelected only when a language is chosen, so the
            // listener may be assigned before or after show.
            languageSelectedCallback = { onLanguageSelected?.invoke(it) }
        })
    }

    fun show() {
        popup.show()
    }
}
