package com.raldavik.raldavik.support

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * Entry point for image requests: a Glide request for drawables, to which callers add the
 * source, placeholder, error image and target. A request starts with no source, so one given only
 * a placeholder shows that placeholder.
 */
object ImageLoader {
    @JvmStatic
    fun with(context: Context): RequestBuilder<Drawable> = Glide.with(context).asDrawable().load(null as Any?)

    @JvmStatic
    fun with(fragment: Fragment): RequestBuilder<Drawable> = Glide.with(fragment).asDrawable().load(null as Any?)
}
