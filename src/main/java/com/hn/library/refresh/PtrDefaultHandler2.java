package com.hn.library.refresh;

import android.view.View;

/**
 * Begins a refresh only when the content can't scroll further up, and a load-more only when it
 * can't scroll further down.
 */
public abstract class PtrDefaultHandler2 {
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content) {
        return !content.canScrollVertically(-1);
    }

    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content) {
        return !content.canScrollVertically(1);
    }

    public abstract void onRefreshBegin(PtrFrameLayout frame);

    public abstract void onLoadMoreBegin(PtrFrameLayout frame);
}
