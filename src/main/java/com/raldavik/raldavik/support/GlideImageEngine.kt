/*
 * Adapts Glide to the picture selector's ImageEngine interface, so the selector's album covers,
 * grid cells and previews are all loaded through Glide. Every load method first returns early if
 * ActivityCompatHelper.assertValidRequest rejects the context, then builds a single Glide request
 * into the given ImageView. The pause and resume methods forward to Glide's request manager for
 * that context. One shared instance is created lazily through a private holder object.
 */
package com.raldavik.raldavik.support

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

class GlideImageEngine private constructor(): ImageEngine {

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {

        // Skips the load entirely and leaves the view untouched when the helper rejects the
        // context.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(
                CenterCrop(),
                RoundedCorners(8)
            )
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {

        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {

        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String,
        maxWidth: Int,
        maxHeight: Int
    ) {

        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {

        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {

        Glide.with(context).resumeRequests()
    }

    companion object {
        fun getInstance(): GlideImageEngine = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = GlideImageEngine()
    }
}
