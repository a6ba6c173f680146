// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video): a view that
// inflates getLayoutId(), holds the URL and the play state and calls the VideoAllCallBack as the
// state changes (start, pause, resume, taps, seek bar). It renders no video: no media engine.
// Views are looked up by GSY's id names (start, back, progress, current, total, thumb, layout_bottom).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ImageView mBackButton;
    protected View mStartButton;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ViewGroup mBottomContainer;
    protected VideoAllCallBack mVideoAllCallBack;
    protected String mUrl;
    protected String mTitle;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mNeedShowWifiTip = true;
    protected int mEnlargeImageRes;
    private GestureDetector gestureDetector;

    public StandardGSYVideoPlayer(Context context) { super(context); init(context); }
    /**
     * The fullFlag argument is ignored here, while the library uses this constructor for its
     * fullscreen player.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) { super(context); init(context); }
    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); init(context); }

    private void init(Context context) {
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        mProgressBar = find("progress", SeekBar.class, new SeekBar(context));
        mCurrentTimeTextView = find("current", TextView.class, new TextView(context));
        mTotalTimeTextView = find("total", TextView.class, new TextView(context));
        mBackButton = find("back", ImageView.class, new ImageView(context));
        mStartButton = find("start", View.class, null);
        mThumbImageViewLayout = find("thumb", ViewGroup.class, null);
        mBottomContainer = find("layout_bottom", ViewGroup.class, null);
        mProgressBar.setOnSeekBarChangeListener(this);
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mCurrentState == CURRENT_STATE_PLAYING && mVideoAllCallBack != null) mVideoAllCallBack.onClickBlank(mUrl, mTitle, StandardGSYVideoPlayer.this);
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
    }

    private <V extends View> V find(String idName, Class<V> type, V fallback) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        return type.isInstance(view) ? type.cast(view) : fallback;
    }

    /**
     * This stub returns 0, so nothing is inflated and every lookup in init gets its fallback. The
     * library returns its own standard layout, and subclasses override this method to supply
     * theirs.
     */
    public int getLayoutId() { return 0; }

    @Override
    public boolean onTouchEvent(MotionEvent event) { return gestureDetector.onTouchEvent(event); }

    /**
     * Only stored, while the library uses it to show a dialog before playing off Wi-Fi.
     */
    public void setNeedShowWifiTip(boolean needShowWifiTip) { mNeedShowWifiTip = needShowWifiTip; }
    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }
    /**
     * Only stored, while the library sets this image on its fullscreen button.
     */
    public void setEnlargeImageRes(int res) { mEnlargeImageRes = res; }
    public ImageView getBackButton() { return mBackButton; }
    public void setPlayTag(String playTag) { mPlayTag = playTag; }
    public String getPlayTag() { return mPlayTag; }
    public void setPlayPosition(int playPosition) { mPlayPosition = playPosition; }
    public int getPlayPosition() { return mPlayPosition; }
    public int getCurrentState() { return mCurrentState; }
    /**
     * This is always 0 here, while the library returns the media's length.
     */
    public int getDuration() { return 0; }
    public GSYVideoManager getGSYVideoManager() { return GSYVideoManager.instance(); }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The cacheWithPlay argument is ignored here, while the library uses it to cache the media as
     * it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.getCurrentPlayer() != null && manager.getCurrentPlayer() != this) manager.getCurrentPlayer().release();
        manager.setCurrentPlayer(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        // Both states and both callbacks run at once here, while the library reaches the playing
        // state and calls onPrepared only when the media is ready.
        setState(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        setState(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    public void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
            onVideoResume(false);
        }
    }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() { onVideoResume(true); }

    /**
     * The seek argument is ignored here, while the library seeks back to the saved position when
     * it is true.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
    }

    public void release() {
        if (GSYVideoManager.instance().getCurrentPlayer() == this) GSYVideoManager.instance().setCurrentPlayer(null);
        setState(CURRENT_STATE_NORMAL);
    }

    protected void setState(int state) {
        mCurrentState = state;
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : GONE);
    }

    /** A single tap: shows or hides the bottom bar. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mBottomContainer != null) mBottomContainer.setVisibility(mBottomContainer.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** A double tap: play or pause. */
    protected void touchDoubleUp(MotionEvent e) { clickStartIcon(); }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mVideoAllCallBack != null) mVideoAllCallBack.onClickSeekbar(mUrl, mTitle, this);
    }
}
