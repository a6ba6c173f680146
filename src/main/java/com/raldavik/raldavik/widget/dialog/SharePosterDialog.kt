package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

class SharePosterDialog(
    private val context: Context,
    private val imageUrl: String?,
    private val price: String?,
    private val originalPrice: String?,
    private val title: String,
    private val desc: String?,
    private val qrCodeUrl: String,
    private val unit: String?,
    private val posterType: Int
) {
    fun show() {
        XPopup.Builder(context).asCustom(
            BuildInSharePosterDialog(context, imageUrl, price, originalPrice, title, desc, qrCodeUrl, unit, posterType)
        ).show()
    }
}
