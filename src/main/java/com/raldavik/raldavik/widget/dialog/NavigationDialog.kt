/*
 * Shows BuildInNavigationDialog anchored to atView. The view is made once and reused, while each
 * showDialog builds a new popup.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup

class NavigationDialog(private val context: Context, private val atView: View) {
    private val dialog by lazy { BuildInNavigationDialog(context) }

    fun showDialog() {
        XPopup.Builder(context).atView(atView).asCustom(dialog).show()
    }
}
