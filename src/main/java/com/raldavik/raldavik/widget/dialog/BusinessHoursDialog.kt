/*
 * Wraps a BuildInBusinessHoursDialog for the given opening hours, creating it lazily on the first
 * show() and reusing that same instance on every later call.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.raldavik.raldavik.data.bean.response.OpeningHours
import com.lxj.xpopup.XPopup

class BusinessHoursDialog(private val context: Context, private val openingHoursList: List<OpeningHours>) {
    private val dialog = lazy {
        BuildInBusinessHoursDialog(
            context, openingHoursList
        )
    }

    fun show(){
        XPopup.Builder(context).asCustom(dialog.value).show()
    }


}
