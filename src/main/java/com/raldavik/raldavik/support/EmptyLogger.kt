/*
 * Gives every GSYVideoPlayer VideoAllCallBack event an empty body, so this class records and
 * reacts to nothing by itself. It is open, and each override stays open. A subclass can be passed
 * wherever a VideoAllCallBack is expected and override only the events it cares about, such as
 * completion or errors.
 */
package com.raldavik.raldavik.support

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

/**
 * Subclass this instead of implementing VideoAllCallBack directly; the subclass inherits a no-op
 * for every event it leaves out.
 */
open class EmptyLogger : VideoAllCallBack {

    override fun onStartPrepared(url: String?, vararg args: Any?) {
    }

    override fun onAutoComplete(url: String?, vararg args: Any?) {
    }

    override fun onQuitFullscreen(url: String?, vararg args: Any?) {
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg args: Any?) {
    }

    override fun onEnterSmallWidget(url: String?, vararg args: Any?) {
    }

    override fun onComplete(url: String?, vararg args: Any?) {
    }

    override fun onClickStartThumb(url: String?, vararg args: Any?) {
    }

    override fun onClickStopFullscreen(url: String?, vararg args: Any?) {
    }

    override fun onEnterFullscreen(url: String?, vararg args: Any?) {
    }

    /**
     * Playback errors are swallowed here, so a subclass must override this to surface them.
     */
    override fun onPlayError(url: String?, vararg args: Any?) {
    }

    override fun onClickBlank(url: String?, vararg args: Any?) {
    }

    override fun onClickSeekbar(url: String?, vararg args: Any?) {
    }

    override fun onClickStartIcon(url: String?, vararg args: Any?) {
    }

    override fun onQuitSmallWidget(url: String?, vararg args: Any?) {
    }

    override fun onTouchScreenSeekLight(url: String?, vararg args: Any?) {
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg args: Any?) {
    }

    override fun onClickBlankFullscreen(url: String?, vararg args: Any?) {
    }

    override fun onClickResumeFullscreen(url: String?, vararg args: Any?) {
    }

    override fun onClickResume(url: String?, vararg args: Any?) {
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg args: Any?) {
    }

    override fun onClickStartError(url: String?, vararg args: Any?) {
    }

    override fun onClickStop(url: String?, vararg args: Any?) {
    }

    override fun onPrepared(url: String?, vararg args: Any?) {
    }
}
