/*
 * A plain View subclass: it draws nothing of its own and only passes its constructor arguments to
 * View.
 */
package com.reslibrarytwo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the user's level.
 */
public class LevelView extends View {
    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
