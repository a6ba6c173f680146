/*
 * Connects ImageWatcher's Loader to Glide. Each load starts a Glide request into a CustomTarget,
 * and that target passes its start, ready and failed events straight on to ImageWatcher's
 * LoadCallback.
 */
package imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import byc.imagewatcher.ImageWatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Loads the images of the full-screen image viewer (ImageWatcher) with Glide. */
class ImageWatcherLoader : ImageWatcher.Loader {
    override fun load(context: Context, uri: Uri, lc: ImageWatcher.LoadCallback) {
        Glide.with(context).load(uri).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                lc.onResourceReady(resource)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                lc.onLoadStarted(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                lc.onLoadFailed(errorDrawable)
            }

            // Nothing is passed to the callback when Glide clears the target.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }
}
