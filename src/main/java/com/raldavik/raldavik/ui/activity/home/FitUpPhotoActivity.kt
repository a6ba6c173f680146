/*
 * Opens a full-screen swipe viewer over a list of fit-up block photos. The launcher writes the
 * list as JSON into the intent, together with a start index. The activity parses the list back
 * lazily and feeds it to a ViewPager2 whose adapter builds one ImageView per page. A page-change
 * callback keeps the "n/total" indicator in step. initView also sets the first page and the
 * indicator itself, because jumping to page 0, which is already current, fires no page-selected
 * callback.
 */
package com.raldavik.raldavik.ui.activity.home

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.FitUpBlockAttribute
import com.raldavik.raldavik.databinding.ActivityFitUpPhotoBinding
import com.raldavik.raldavik.ext.IntExtraDelegate
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.loadImage
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.util.JsonParser
import com.raldavik.raldavik.util.JsonSerializer
import com.squareup.moshi.Types

/** Full-screen pager over the photos of a fit-up block, opened on the tapped one. */
class FitUpPhotoActivity : BaseActivity<ActivityFitUpPhotoBinding>() {
    companion object Launcher {
        private var Intent.photosJson: String? by IntentExtraDelegate()
        private var Intent.position by IntExtraDelegate()

        fun start(context: Context, photos: MutableList<FitUpBlockAttribute>, position: Int) {
            context.startActivity(Intent(context, FitUpPhotoActivity::class.java).apply {
                photosJson = JsonSerializer.toJson(photos)
                this.position = position
            })
        }
    }

    /**
     * Parsed once, on first access. When the parser returns null the list is empty, and the pager
     * then has zero pages.
     */
    private val photos by lazy {
        JsonParser.fromJson<List<FitUpBlockAttribute>>(
            intent.photosJson, Types.newParameterizedType(List::class.java, FitUpBlockAttribute::class.java)
        ) ?: listOf()
    }

    override fun inflateBinding() = ActivityFitUpPhotoBinding.inflate(layoutInflater)

    override fun getThemeColorKey(): String = "BLACK"

    override fun initView() {
        binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    // Both -1 values are MATCH_PARENT, which ViewPager2 requires of its pages.
                    // FIT_CENTER shows the whole photo inside the page.
                    layoutParams = ViewGroup.LayoutParams(-1, -1)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }) {}

            // The cast holds because onCreateViewHolder only ever creates ImageViews.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                (holder.itemView as ImageView).loadImage(photos[position].image)

            override fun getItemCount() = photos.size
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // position is zero-based, so the first of 5 photos reads "1/5".
                binding.indicator.text = "${position + 1}/${photos.size}"
            }
        })
        // No smooth scroll, so the viewer opens directly on the tapped photo without animating
        // past the ones before it.
        binding.viewPager.setCurrentItem(intent.position, false)
        binding.indicator.text = "${intent.position + 1}/${photos.size}"
    }

    override fun setEvent() {
        binding.close.onClick { finish() }
    }
}
