package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

/** Share sheet of a video (basic poster) or a custom page (poster with its description). */
class ShareDialog(
    private val context: Context,
    private val title: String?,
    private val url: String,
    private val cover: String?,
    private val describe: String? = null
) {
    fun show() {
        val posterType = if (describe == null) 234 else 345
        XPopup.Builder(context)
            .asCustom(BuildInShareDialog(context, title.orEmpty(), url, cover, describe, null, null, null, posterType))
            .show()
    }
}
