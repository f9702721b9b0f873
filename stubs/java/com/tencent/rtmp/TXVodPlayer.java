/*
 * Stand-in for the video-on-demand player of Tencent's LiteAV player SDK, which no registry here
 * serves: it keeps the url and the playing state it is asked for and plays nothing.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private String mPlayUrl;
    private boolean mPlaying;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public int startPlay(String playUrl) {
        mPlayUrl = playUrl;
        mPlaying = true;
        return 0;
    }

    public void pause() {
        mPlaying = false;
    }

    public void resume() {
        mPlaying = mPlayUrl != null;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public int stopPlay(boolean clearLastFrame) {
        mPlaying = false;
        mPlayUrl = null;
        return 0;
    }

    /**
     * The url being played, or null when stopped.
     */
    public String getPlayUrl() {
        return mPlayUrl;
    }
}
