package bindingadapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.raldavik.raldavik.ext.fullUrl
import com.raldavik.raldavik.ext.loadImage

/** Image loading for the binding classes. */
object ImageBindingAdapter {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = view.loadImage(url)

    /** The first frame of the video at [url]. */
    @JvmStatic
    fun loadVideoFrame(view: ImageView, url: String?) {
        Glide.with(view).asBitmap().load(fullUrl(url)).apply(RequestOptions.frameOf(0)).into(view)
    }
}
