/*
 * Stand-in for the view of Tencent's LiteAV player SDK, which no registry here serves: a renderer,
 * so a plain FrameLayout that layouts can hold. It shows no video.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
