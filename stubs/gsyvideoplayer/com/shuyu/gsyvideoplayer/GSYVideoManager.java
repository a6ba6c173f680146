// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): remembers the player
// that plays now (its tag and list position) and pauses, resumes or releases it. No media engine.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer current;
    private String playTag = "";
    private int playPosition = -22;
    private boolean needMute;

    public static GSYVideoManager instance() { return INSTANCE; }

    public static void onPause() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void onResume(boolean seek) {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume(seek);
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) INSTANCE.current.release();
        INSTANCE.current = null;
        INSTANCE.playTag = "";
        INSTANCE.playPosition = -22;
    }

    public void setCurrentPlayer(StandardGSYVideoPlayer player) { current = player; }
    public StandardGSYVideoPlayer getCurrentPlayer() { return current; }

    public boolean isPlaying() { return current != null && current.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING; }

    public String getPlayTag() { return playTag; }
    public void setPlayTag(String playTag) { this.playTag = playTag; }
    public int getPlayPosition() { return playPosition; }
    public void setPlayPosition(int playPosition) { this.playPosition = playPosition; }
    public boolean isNeedMute() { return needMute; }
    /**
     * The flag is only stored here, while the library's manager also mutes the playing media when
     * it is set.
     */
    public void setNeedMute(boolean needMute) { this.needMute = needMute; }
}
