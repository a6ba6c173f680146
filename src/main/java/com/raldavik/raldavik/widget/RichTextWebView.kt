/*
 * Wraps a server HTML fragment in a full page and loads it into this WebView, which has its
 * scrollbars turned off.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Shows a piece of rich text (HTML from the server) fitted to the view's width.
 */
class RichTextWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    fun setRichText(html: String?) {
        // A device-width viewport plus max-width 100% keeps images, video and iframes inside the
        // view. A null html gives an empty body.
        val page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{margin:0;word-wrap:break-word}img,video,iframe{max-width:100%;height:auto}</style>" +
            "</head><body>" + (html ?: "") + "</body></html>"
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
    }
}
