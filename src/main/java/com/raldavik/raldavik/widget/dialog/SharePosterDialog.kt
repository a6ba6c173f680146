/*
 * Builds the poster popup once, in the constructor, from the poster fields; each call to show puts
 * that same popup up through XPopup.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

/** Opens the share-poster sheet ([BuildInSharePosterDialog]) over the current screen. */
class SharePosterDialog(
    private val context: Context,
    imageUrl: String?,
    price: String?,
    originalPrice: String?,
    title: String,
    desc: String?,
    qrCodeUrl: String,
    unit: String?,
    posterType: Int
) {
    private val dialog = BuildInSharePosterDialog(context, imageUrl, price, originalPrice, title, desc, qrCodeUrl, unit, posterType)

    fun show() {
        XPopup.Builder(context).asCustom(dialog).show()
    }
}
