/*
 * Shows a login-method picker through XPopup, building the popup and its wrapper lazily on the
 * first showDialog call and forwarding the chosen LoginType to onLoginMethodChose.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.raldavik.raldavik.data.bean.response.LoginType

class ChangeLoginMethodDialog(private val context: Context, private val loginType: List<LoginType>) {

    var onLoginMethodChose: ((LoginType) -> Unit)? = null

    private val loginMethodDialog by lazy {
        BuildInChangeLoginMethodDialog(context, loginType).apply {
            // Reads the outer callback only when a choice is made, so it can be set or replaced
            // after the popup is built.
            onLoginMethodChose = {
                this@ChangeLoginMethodDialog.onLoginMethodChose?.invoke(it)
            }
        }
    }

    private val xPopup by lazy {
        XPopup.Builder(context).asCustom(loginMethodDialog)
    }

    fun showDialog() {
        xPopup.show()
    }
}
