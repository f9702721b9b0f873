/*
 * The content children come from XML. onFinishInflate appends the status text as the last,
 * full-size child, and setStatus switches visibility between that text and every other child. Any
 * nonzero status other than 3, such as 2, also hides the content behind the empty text, but only 1
 * and 3 make a tap reload.
 */
package com.hn.library.loadstate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hn.library.R;

/**
 * Wraps a content view. Status 0 shows the content; 1 (empty) and 3 (no network) hide it and show
 * a word instead, and a tap then calls the OnReloadListener.
 */
public class HnLoadingLayout extends FrameLayout implements View.OnClickListener {
    private int mStatus = 0;
    private TextView mStatusView;
    private OnReloadListener mOnReloadListener;

    public interface OnReloadListener {
        void onReload(View v);
    }

    public HnLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mStatusView = new TextView(getContext());
        mStatusView.setGravity(Gravity.CENTER);
        mStatusView.setVisibility(GONE);
        addView(mStatusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnReloadListener(OnReloadListener listener) {
        mOnReloadListener = listener;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child is VISIBLE when it is the status view and the status is nonzero, or when it
            // is content and the status is 0. So status 3 shows only the text, and status 0 shows
            // only the content.
            child.setVisibility((child == mStatusView) == (status == 0) ? GONE : VISIBLE);
        }
        mStatusView.setText(status == 3 ? R.string.loading_no_network : R.string.loading_empty);
    }

    @Override
    public void onClick(View v) {
        if ((mStatus == 1 || mStatus == 3) && mOnReloadListener != null) {
            mOnReloadListener.onReload(v);
        }
    }
}
