/*
 * Turns a launch intent into a StartTarget: links carrying the app scheme are routed by UriRouter,
 * and anything left unrouted falls back to a callback, which defaults to MainOrLoginTarget.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import android.content.Intent
import com.raldavik.freshbag.R

class Starter private constructor() {

    companion object {

        fun resolveOrDefault(
            context: Context,
            intent: Intent,
            callback: (Context, Intent) -> StartTarget = { context, _ ->
                MainOrLoginTarget(context)
            }
        ): StartTarget {
            return Starter().resolve(context, intent) ?: callback(context, intent)
        }
    }

    fun resolve(context: Context, intent: Intent): StartTarget? {
        // Null data becomes the text "null" here rather than throwing.
        val url = intent.data.toString()
        val uriScheme = context.getString(R.string.scheme_raldavik)

        return if (url.contains(uriScheme)) {
            UriRouter().route(context, intent)
        } else null
    }
}
