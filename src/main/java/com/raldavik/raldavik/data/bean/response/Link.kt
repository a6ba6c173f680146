package com.raldavik.raldavik.data.bean.response

import android.content.Context
import android.content.Intent
import android.net.Uri

/** A fit-up block's target, given as one of the app's own deep links. */
data class Link(val type: String? = null, val url: String? = null) {
    fun jump(context: Context) {
        if (url.isNullOrBlank()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
