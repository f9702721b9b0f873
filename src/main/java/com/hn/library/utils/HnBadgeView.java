package com.hn.library.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A count shown as a badge.
 */
public class HnBadgeView extends TextView {
    public HnBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
