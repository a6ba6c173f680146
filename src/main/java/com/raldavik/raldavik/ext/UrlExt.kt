package com.raldavik.raldavik.ext

import android.net.Uri
import com.raldavik.freshbag.BuildConfig

/** The query parameters of a URL ("a?id=1&t=x" gives {id=1, t=x}); empty when there are none. */
fun String?.parseUrlParams(): Map<String, String> {
    val query = this?.substringAfter('?', "")?.substringBefore('#') ?: return emptyMap()
    if (query.isEmpty()) return emptyMap()
    return query.split('&').filter { it.isNotEmpty() }.associate {
        Uri.decode(it.substringBefore('=')) to Uri.decode(it.substringAfter('=', ""))
    }
}

/** Whether a URL is a page of the shop's own server, the only pages that a link from outside opens in the app. */
fun String.isShopPage(): Boolean {
    val page = Uri.parse(this)
    val shop = Uri.parse(BuildConfig.BASE_URL)
    return page.scheme == shop.scheme && page.host == shop.host && page.port == shop.port
}

/** An image or page URL ready to load: "" for none, "https:" added to a scheme-relative "//host/...". */
fun fullUrl(url: String?): String = when {
    url.isNullOrBlank() -> ""
    url.startsWith("//") -> "https:$url"
    else -> url.trim()
}

/**
 * The width and height that an image URL carries, either as query parameters (w/h, width/height)
 * or as a "_{w}x{h}" suffix of the file name; null when the URL names no size.
 */
fun String?.parseImageSize(): Pair<Int, Int>? {
    if (this.isNullOrBlank()) return null
    val params = parseUrlParams()
    val w = (params["w"] ?: params["width"])?.toIntOrNull()
    val h = (params["h"] ?: params["height"])?.toIntOrNull()
    if (w != null && h != null && w > 0 && h > 0) return w to h
    val match = Regex("""[_-](\d+)[xX*](\d+)(?=\.\w+(\?|$)|\?|$)""").find(substringBefore('?').substringAfterLast('/'))
        ?: return null
    val width = match.groupValues[1].toInt()
    val height = match.groupValues[2].toInt()
    return if (width > 0 && height > 0) width to height else null
}
