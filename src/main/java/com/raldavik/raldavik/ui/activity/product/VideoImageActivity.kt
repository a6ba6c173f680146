/*
 * Shows a full-screen pager of media items that arrive as a JSON string in the launch intent, with
 * a one-based page counter in the title and a cover image that closes the screen when tapped. The
 * list is parsed into mediaList while the binding is inflated, and initView hands it to
 * VideoImageBannerAdapter. The video player comes from an RxBus event with code 18 and is kept in
 * player. Page changes and the pause, resume and destroy callbacks then drive it, so every player
 * call is null-safe until that event has arrived.
 */
package com.raldavik.raldavik.ui.activity.product

import android.content.Context
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.Media
import com.raldavik.raldavik.databinding.ActivityVideoImageBannerBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.EmptyEvent
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.adapter.reusable.VideoImageBannerAdapter
import com.raldavik.raldavik.util.JsonParser
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.squareup.moshi.Types

class VideoImageActivity : BaseActivity<ActivityVideoImageBannerBinding>() {
    private var player: StandardGSYVideoPlayer? = null

    private lateinit var mediaList: List<Media>

    companion object {

        // The start method writes these intent extra properties, and the activity reads them back
        // from its own intent.
        private var Intent.mediaListJson: String by IntentExtraDelegate()

        private var Intent.isMute: Boolean by BooleanIntentExtra()

        // The mediaListJson argument should be a JSON array that parses into Media objects, and
        // isMute is passed on unchanged to the banner adapter.
        fun start(context: Context, mediaListJson: String, isMute: Boolean) {
            context.startActivity(
                Intent(context, VideoImageActivity::class.java).apply {
                    this.mediaListJson = mediaListJson
                    this.isMute = isMute
                },
            )
        }
    }

    override fun inflateBinding(): ActivityVideoImageBannerBinding {
        // Because mediaList is lateinit, it must be set here before initView reads it. If parsing
        // returns null, the list becomes empty, the pager shows no pages and any counter would
        // read "n/0".
        mediaList = JsonParser.fromJson(
            intent.mediaListJson,
            Types.newParameterizedType(List::class.java, Media::class.java),
        ) ?: arrayListOf()

        return ActivityVideoImageBannerBinding.inflate(layoutInflater)
    }

    override fun setEvent() {
        binding.coverImage.onClick {
            finish()
        }
    }

    override fun initView() {
        val mediaSize: Int = mediaList.size
        binding.bannerPager
            .setAdapter(VideoImageBannerAdapter(this, intent.isMute, "VIDEO_IMAGE_ACTIVITY"))
            .setIndicatorVisibility(
                8,
            )
            .registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // The counter is one-based, so with five items the third page (position 2)
                        // shows "3/5".
                        binding.titleText.text = "${position + 1}/$mediaSize"

                        // Video resumes only on page 0. Moving to any other page pauses the
                        // player, but only if it is currently playing.
                        if (position == 0) {
                            player?.onVideoResume(false)
                        } else {
                            if (player?.isInPlayingState == true) {
                                player?.onVideoPause()
                            }
                        }
                    }
                },
            ) // 添加页面相关属性
            .setLifecycleRegistry(lifecycle)
            .create(
                mediaList,
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after the superclass teardown, and this call is skipped if no
        // player was ever received.
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        // Pausing is guarded by the playing state, while onResume resumes without any check.
        if (player?.isInPlayingState == true) {
            player?.onVideoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        player?.onVideoResume(false)
    }

    override fun getThemeColorKey(): String = "BLACK"

    override fun observeData() {
        // Receives the video player instance posted by the banner adapter
        RxBusProvider.getInstance()
            .bindLifecycle(this)
            .code(18)
            .subscribe {
                val data = it.data
                if (data != null) {
                    // Payloads of any other type are ignored, so player keeps its previous value.
                    if (data is StandardGSYVideoPlayer) {
                        player = data
                    }
                    EmptyEvent()
                }
            }
    }
}
