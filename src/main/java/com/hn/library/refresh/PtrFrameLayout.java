package com.hn.library.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps a scrolling content view (its first child). A drag down with the content at its top begins
 * a refresh, a drag up with the content at its end begins a load-more, once the mode is BOTH; the
 * handler is told, and no other begins until refreshComplete().
 */
public class PtrFrameLayout extends FrameLayout {
    public enum Mode {
        BOTH
    }

    private Mode mMode;
    private PtrDefaultHandler2 mPtrHandler;
    private boolean mDisableWhenHorizontalMove;
    private boolean mRefreshing;
    private float mDownX;
    private float mDownY;
    private final int mTouchSlop;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    public void setPtrHandler(PtrDefaultHandler2 handler) {
        mPtrHandler = handler;
    }

    public void refreshComplete() {
        mRefreshing = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            onDragEnd(event.getX() - mDownX, event.getY() - mDownY);
        }
        return super.dispatchTouchEvent(event);
    }

    private void onDragEnd(float dx, float dy) {
        if (mMode != Mode.BOTH || mRefreshing || mPtrHandler == null || Math.abs(dy) <= mTouchSlop
                || (mDisableWhenHorizontalMove && Math.abs(dx) > Math.abs(dy))) {
            return;
        }
        View content = getChildAt(0);
        if (dy > 0 && mPtrHandler.checkCanDoRefresh(this, content)) {
            mRefreshing = true;
            mPtrHandler.onRefreshBegin(this);
        } else if (dy < 0 && mPtrHandler.checkCanDoLoadMore(this, content)) {
            mRefreshing = true;
            mPtrHandler.onLoadMoreBegin(this);
        }
    }
}
