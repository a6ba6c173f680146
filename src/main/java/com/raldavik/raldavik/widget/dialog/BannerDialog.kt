/*
 * Wraps the built-in banner popup so callers only construct it and call show(). The banner view
 * and its XPopup host are both built lazily on the first show(), and later calls reuse the same
 * popup.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.raldavik.raldavik.data.bean.response.Link

class BannerDialog(
    context: Context,
    private val imgList: List<Pair<String, Link?>>,
    private val heightType: Int
) {

    private val dialogLazy = lazy {
        BuildInBannerDialog(context, imgList, heightType)
    }

    private val xPopupLazy = lazy {
        XPopup.Builder(context)
            .asCustom(getDialog())
    }

    private fun getDialog(): BuildInBannerDialog {
        return dialogLazy.value
    }

    private fun getXPopup(): BasePopupView {
        return xPopupLazy.value
    }

    fun show() {
        getXPopup().show()
    }
}
