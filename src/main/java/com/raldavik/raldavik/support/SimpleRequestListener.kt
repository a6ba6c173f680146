/*
 * Reduces Glide's RequestListener to a one-argument success hook and an optional failure hook that
 * subclasses fill in.
 */
package com.raldavik.raldavik.support

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

abstract class SimpleRequestListener<R> : RequestListener<R> {
    protected abstract fun onResourceReady(resource: R)
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>?, isFirstResource: Boolean): Boolean {
        onFailed()
        // Returning false here and below lets Glide go on to update the target itself, so the
        // hooks only observe the load.
        return false
    }

    protected open fun onFailed() {}

    override fun onResourceReady(
        resource: R, model: Any?, target: Target<R>?, dataSource: DataSource?, isFirstResource: Boolean,
    ): Boolean {
        onResourceReady(resource)
        return false
    }
}
