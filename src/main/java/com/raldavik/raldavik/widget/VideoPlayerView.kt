/*
 * A video player on the GSY standard player with its own layout, a start icon that follows
 * playback state, and a seek-bar thumb shown while dragging. Each constructor finds the bottom
 * bar, start icon and loading icon, and turns off the non-Wi-Fi tip. It also installs callbacks
 * that show or hide the icons as playback prepares or stops. Seek-bar overrides show the thumb and
 * hide the bottom bar during a user drag, then forward events to the optional callbacks. A single
 * tap acts as the start icon, and a double tap only runs onDoubleClick.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.content.res.AppCompatResources
import com.raldavik.freshbag.R
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.EmptyLogger
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class VideoPlayerView : StandardGSYVideoPlayer {

    private var bottomLayout: LinearLayout
    /**
     * Public, so callers can reach it; its visibility is set by the playback callbacks below.
     */
    var startIcon: ImageView
    private var loadingIcon: ImageView
    private var progressChangedCallback:((fromUser: Boolean, seekBar: SeekBar?) -> Unit)? = null
    private var stopTrackingCallback:((seekBar: SeekBar?) -> Unit)? = null
    private var doubleClickCallback:(() -> Unit)? = null
    /**
     * These properties only read and write the private callback fields; null turns a callback off.
     */
    var onDoubleClick:(() -> Unit)?
            get() = doubleClickCallback
            set(c) {
                doubleClickCallback = c
            }
    var onProgressChanged:((fromUser: Boolean, seekBar: SeekBar?) -> Unit)?
        get() = progressChangedCallback
        set(c) {
            progressChangedCallback = c
        }
    var onStopTrackingTouch:((seekBar: SeekBar?) -> Unit)?
        get() = stopTrackingCallback
        set(c) {
            stopTrackingCallback = c
        }

    constructor(context: Context):super(context) {
        // The lookups run after the base constructor, and !! throws if the layout from getLayoutId
        // lacks any of these ids.
        bottomLayout = findViewById(R.id.layout_bottom)!!
        startIcon = findViewById(R.id.start_icon)!!
        loadingIcon = findViewById(com.luck.picture.lib.R.id.loading)!!
        // 不需要显示非wifi网络情况下播放提示
        setNeedShowWifiTip(false)
        setVideoAllCallBack(object : EmptyLogger() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                // Both icons stay visible from the start of preparing until onPrepared hides the
                // start icon.
                RxBusProvider.getInstance().post(16)
                loadingIcon.visible()
                startIcon.visible()
            }
            override fun onClickStop(url: String?, vararg objects: Any?) {
                startIcon.visible()
            }
            override fun onPrepared(url: String?, vararg objects: Any?) {
                startIcon.gone()
            }
        })
    }

    /**
     * Same setup as the single-argument constructor.
     */
    constructor(context: Context, fullFlag: Boolean?):super(context, fullFlag) {
        bottomLayout = findViewById(R.id.layout_bottom)!!
        startIcon = findViewById(R.id.start_icon)!!
        loadingIcon = findViewById(com.luck.picture.lib.R.id.loading)!!
        // 不需要显示非wifi网络情况下播放提示
        setNeedShowWifiTip(false)
        setVideoAllCallBack(object : EmptyLogger() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                RxBusProvider.getInstance().post(16)
                loadingIcon.visible()
                startIcon.visible()
            }
            override fun onClickStop(url: String?, vararg objects: Any?) {
                startIcon.visible()
            }
            override fun onPrepared(url: String?, vararg objects: Any?) {
                startIcon.gone()
            }
        })
    }

    /**
     * Same setup as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        bottomLayout = findViewById(R.id.layout_bottom)!!
        startIcon = findViewById(R.id.start_icon)!!
        loadingIcon = findViewById(com.luck.picture.lib.R.id.loading)!!
        // 不需要显示非wifi网络情况下播放提示
        setNeedShowWifiTip(false)
        setVideoAllCallBack(object : EmptyLogger() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                RxBusProvider.getInstance().post(16)
                loadingIcon.visible()
                startIcon.visible()
            }
            override fun onClickStop(url: String?, vararg objects: Any?) {
                startIcon.visible()
            }
            override fun onPrepared(url: String?, vararg objects: Any?) {
                startIcon.gone()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.view_video_player
    }

    /**
     * 操作 seekbar 滑动点是否显示
     */
    private fun setThumbVisible(visible: Boolean) {
            if (visible) {
                // A fresh drawable is loaded each time the thumb is shown; a null thumb draws no
                // dot.
                mProgressBar.thumb = AppCompatResources.getDrawable(context, R.drawable.video_seek_thumb)
            } else {
                // 隐藏小球
                mProgressBar.thumb = null
            }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        if (fromUser) {
            setThumbVisible(true)
            bottomLayout.gone()
        }
        // progress is treated as a percentage of the duration: 25 on a 200000 ms video gives 50000
        // ms, that is 50 seconds elapsed.
        mCurrentTimeTextView.text = CommonUtil.stringForTime(progress * getDuration() / 100)
        progressChangedCallback?.invoke(fromUser, seekBar)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        setThumbVisible(true)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        // 手指离开 seekbar 3秒后隐藏小球
        bottomLayout.postDelayed({
            if (getGSYVideoManager().isPlaying) {
                setThumbVisible(false)
            }
        }, 3000)
        bottomLayout.visible()
        stopTrackingCallback?.invoke(seekBar)
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        // A single tap goes through the start-icon logic; the base implementation is not called.
        clickStartIcon()
    }

    override fun touchDoubleUp(e: MotionEvent?) {
        // The base implementation is not called, so with no callback a double tap does nothing.
        doubleClickCallback?.invoke()
    }

    private companion object

}
