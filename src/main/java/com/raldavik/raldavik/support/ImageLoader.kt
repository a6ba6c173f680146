package com.raldavik.raldavik.support

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * Entry point for image requests: a Glide request for drawables, to which callers add the
 * source, placeholder, error image and target.
 */
object ImageLoader {
    @JvmStatic
    fun with(context: Context): RequestBuilder<Drawable> = Glide.with(context).asDrawable()

    @JvmStatic
    fun with(fragment: Fragment): RequestBuilder<Drawable> = Glide.with(fragment).asDrawable()
}
