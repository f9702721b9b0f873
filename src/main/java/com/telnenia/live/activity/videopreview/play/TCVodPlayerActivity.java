package com.telnenia.live.activity.videopreview.play;

import com.telnenia.live.activity.HnPlayBackVideoActivity;

/**
 * The playback screen as the home feeds start it.
 */
public class TCVodPlayerActivity extends HnPlayBackVideoActivity {
}
