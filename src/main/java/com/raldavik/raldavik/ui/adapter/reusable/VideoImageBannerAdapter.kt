/*
 * Builds a banner whose pages are either videos or images, choosing the layout from each Media's
 * viewType. Video pages set up the player, a thumbnail taken from a video frame, and mute and
 * voice icons; mute state is kept in isMute, the icons and MuteManager together. The rest depends
 * on videoImagePage. On the product detail page the player is posted on the RxBus and mute changes
 * posted with code 19 are received. On the video image page playback starts at once and mute
 * changes are posted with code 19. Image pages fill their parent and load the URL.
 */
package com.raldavik.raldavik.ui.adapter.reusable

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Media
import com.raldavik.raldavik.databinding.ItemImageBannerBinding
import com.raldavik.raldavik.databinding.ItemVideoImageBannerBinding
import com.raldavik.raldavik.ext.EmptyEvent
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.EmptyLogger
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.activity.product.VideoImageActivity
import com.raldavik.raldavik.util.JsonSerializer
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import bindingadapter.ImageBindingAdapter
import video.MuteManager

/**
 * context must be an AppCompatActivity when videoImagePage is PRODUCT_DETAIL_ACTIVITY, because it
 * is cast to tie the RxBus subscription to its lifecycle.
 */
class VideoImageBannerAdapter(private val context: Context, private var isMute: Boolean,private val videoImagePage: String) : BaseBannerAdapter<Media>() {

    /**
     * Limits the code-19 subscription to one per adapter, however many video pages are bound.
     */
    private var muteSubscribed = false

    override fun getLayoutId(viewType: Int): Int {
        // Only 333 maps to the image layout; every other view type gets the video layout, though
        // bindData fills it only for 222.
        return if (viewType == 333) R.layout.item_image_banner else R.layout.item_video_image_banner
    }

    override fun bindData(holder: BaseViewHolder<Media>, data: Media, position: Int, pageSize: Int) {
        holder.itemView.also {
            when (getItemViewType(position)) {
                // 视频
                222 -> {
                    var mItemVideoImageBannerBinding: ItemVideoImageBannerBinding? = DataBindingUtil.bind(it)

                    mItemVideoImageBannerBinding?.videoPlayer?.setEnlargeImageRes(R.drawable.common_ic_mute_placeholder)
                    mItemVideoImageBannerBinding?.videoPlayer?.setUp(data.url, true, null)

                    // 返回箭头
                    mItemVideoImageBannerBinding?.videoPlayer?.backButton.gone()

                    // 视频封面
                    val thumbImageView = ImageView(context)
                    mItemVideoImageBannerBinding?.videoPlayer?.setThumbImageView(thumbImageView)
                    ImageBindingAdapter.loadVideoFrame(thumbImageView, data.url)

                    if (videoImagePage == "PRODUCT_DETAIL_ACTIVITY") {
                        RxBusProvider.getInstance().post(6,mItemVideoImageBannerBinding?.videoPlayer)
                        // 等待静音操作
                        if (!muteSubscribed) RxBusProvider.getInstance().bindLifecycle(context as AppCompatActivity)
                            .code(19).subscribe {
                                it.data?.let {
                                    if (it is Boolean) {
                                        isMute = it
                                    }
                                    EmptyEvent()
                                }
                            }
                        muteSubscribed = true
                    } else if(videoImagePage == "VIDEO_IMAGE_ACTIVITY") {
                        mItemVideoImageBannerBinding?.videoPlayer?.startPlayLogic()
                        RxBusProvider.getInstance().post(18,mItemVideoImageBannerBinding?.videoPlayer)
                    }

                    mItemVideoImageBannerBinding?.videoPlayer?.setVideoAllCallBack(object : EmptyLogger() {
                        // Starts true for each player and turns false for good once onClickStartIcon is called.
                        private var autoMute = true

                        override fun onStartPrepared(url: String?, vararg objects: Any?) {
                            // 静音
                            if (isMute) {
                                mItemVideoImageBannerBinding?.mute?.visible()
                                mItemVideoImageBannerBinding?.voice?.gone()

                                MuteManager.get().isMute(true)
                            } else {
                                // While the start icon has not been clicked, an unmuted player
                                // shows the voice icon and turns sound on.
                                if (autoMute) {
                                    mItemVideoImageBannerBinding?.mute?.gone()
                                    mItemVideoImageBannerBinding?.voice?.visible()

                                    MuteManager.get().isMute(false)
                                } else {
                                    // After a manual start, the sound follows whichever icon is
                                    // showing: the player is muted if the mute icon is visible.
                                    MuteManager.get().isMute(mItemVideoImageBannerBinding?.mute?.isVisible == true)
                                }
                            }
                        }

                        override fun onClickBlank(url: String?, vararg objects: Any?) {
                            // Opens the full video image screen only from the product detail page
                            // while the video is playing. It passes every Media in the banner as
                            // JSON along with the current mute state.
                            if (videoImagePage== "PRODUCT_DETAIL_ACTIVITY" && mItemVideoImageBannerBinding?.videoPlayer?.isInPlayingState == true) {
                                VideoImageActivity.start(context, JsonSerializer.toJson(mList), MuteManager.get().isMute())
                            }
                        }

                        override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                            autoMute = false
                        }
                    })

                    mItemVideoImageBannerBinding?.voice?.onClick {
                        // The field, the icons and MuteManager change together, so onStartPrepared later reads a
                        // state that matches.
                        isMute = true

                        mItemVideoImageBannerBinding?.voice?.gone()
                        mItemVideoImageBannerBinding?.mute?.visible()

                        MuteManager.get().isMute(true)

                        if (videoImagePage == "VIDEO_IMAGE_ACTIVITY") RxBusProvider.getInstance().post(19, true)
                    }

                    mItemVideoImageBannerBinding?.mute?.onClick {
                        isMute = false

                        mItemVideoImageBannerBinding?.voice?.visible()
                        mItemVideoImageBannerBinding?.mute?.gone()

                        MuteManager.get().isMute(false)

                        // This is the reverse of the voice tap: sound turns on and, on the video
                        // image page, false is posted with code 19.
                        if(videoImagePage == "VIDEO_IMAGE_ACTIVITY") RxBusProvider.getInstance().post(19, false)
                    }
                }
                // 图片
                333 -> {
                    var mItemImageBannerBinding: ItemImageBannerBinding? = DataBindingUtil.bind(it)

                    // Replaces the layout params so the image fills its parent before it loads.
                    mItemImageBannerBinding?.ivBanner?.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
                    mItemImageBannerBinding?.ivBanner?.let { ImageBindingAdapter.loadImage(it, data.url) }
                }
            }
        }
    }

    override fun getViewType(position: Int): Int {
        // Reads the viewType stored on each Media, so pages are typed by their data rather than by
        // their position.
        return mList[position].viewType
    }
}
