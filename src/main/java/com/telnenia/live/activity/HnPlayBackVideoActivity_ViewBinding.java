/*
 * Binds an activity's view fields and click handling to a view hierarchy, and undoes that binding
 * later. The constructor finds each required view in `source` by resource id, casts it to the
 * field's type and stores it on `target`. Seven clickable views also get a debouncing click
 * listener that forwards to `target.onClick`, and each is kept in a private field of this class.
 * `unbind` nulls every target field, removes those listeners and then drops `target`, so it can
 * succeed only once per binding.
 */
package com.telnenia.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.FrescoImageView;
import com.telnenia.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The type parameter lets the same binding serve any subclass of the activity, since it only
 * touches fields and `onClick` declared on the base type.
 */
public class HnPlayBackVideoActivity_ViewBinding<T extends HnPlayBackVideoActivity> implements Unbinder {
    /**
     * Non-null from construction until `unbind` finishes; a null value is how `unbind` tells that
     * the bindings were already cleared.
     */
    protected T target;

    /**
     * The seven private `View` fields below keep only the clickable views, so `unbind` can still
     * reach them to detach listeners after the matching target fields have been nulled.
     */
    private View mIvPlayView;
    private View fivHeaderView;
    private View tvFollowView;
    private View tvCloseView;
    private View tvCoinView;
    private View mIvShopView;
    private View mIvShareView;

    /**
     * Must run on the UI thread. Every lookup is required: a missing id or a view of another type
     * makes the `Utils` call fail, and its quoted description names the field, and the method
     * where one is bound, in that error.
     */
    @UiThread
    public HnPlayBackVideoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", TXCloudVideoView.class);
        View view;
        // The untyped lookup and the cast are separate steps so the plain `View` can be saved in
        // `mIvPlayView` for later listener removal, while the target field still gets the checked
        // `ImageView` type.
        view = Utils.findRequiredView(source, R.id.mIvPlay, "field 'mIvPlay' and method 'onClick'");
        target.mIvPlay = Utils.castView(view, R.id.mIvPlay, "field 'mIvPlay'", ImageView.class);
        mIvPlayView = view;
        // The debouncing listener drops rapid repeat clicks; `doClick` runs only for a click that
        // gets through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same `onClick`, so the activity must tell the
                // clicked view apart by `v`, for example by its id.
                target.onClick(v);
            }
        });
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.mSeekbar, "field 'mSeekBar'", SeekBar.class);
        target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.mTvTime2, "field 'mTvTime2'", TextView.class);
        // The header image follows the same pattern as the play button: typed field on the target,
        // untyped copy kept here, click forwarded to `onClick`.
        view = Utils.findRequiredView(source, R.id.fiv_header, "field 'fivHeader' and method 'onClick'");
        target.fivHeader = Utils.castView(view, R.id.fiv_header, "field 'fivHeader'", FrescoImageView.class);
        fivHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
        target.llAncInfo = Utils.findRequiredViewAsType(source, R.id.ll_anc_info, "field 'llAncInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        tvFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
        target.recyOnline = Utils.findRequiredViewAsType(source, R.id.recy_online, "field 'recyOnline'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
        tvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_coin, "field 'tvCoin' and method 'onClick'");
        target.tvCoin = Utils.castView(view, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        tvCoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This block binds views that are only read or updated by the activity; none of them gets
        // a listener, so none is kept in this class.
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.mTvShopName, "field 'mTvShopName'", TextView.class);
        target.mTvShopId = Utils.findRequiredViewAsType(source, R.id.mTvShopId, "field 'mTvShopId'", TextView.class);
        target.mLLStoreMsg = Utils.findRequiredViewAsType(source, R.id.mLLStoreMsg, "field 'mLLStoreMsg'", LinearLayout.class);
        target.mTvNetSpeed = Utils.findRequiredViewAsType(source, R.id.mTvNetSpeed, "field 'mTvNetSpeed'", TextView.class);
        target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.mIvGoods, "field 'mIvGoods'", FrescoImageView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
        target.mRlRecommend = Utils.findRequiredViewAsType(source, R.id.mRlRecommend, "field 'mRlRecommend'", RelativeLayout.class);
        target.rlTopCon = Utils.findRequiredViewAsType(source, R.id.rl_top_con, "field 'rlTopCon'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.mIvShop, "field 'mIvShop' and method 'onClick'");
        target.mIvShop = Utils.castView(view, R.id.mIvShop, "field 'mIvShop'", ImageView.class);
        mIvShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound last; it is the seventh and final view whose listener `unbind` must clear.
        view = Utils.findRequiredView(source, R.id.mIvShare, "field 'mIvShare' and method 'onClick'");
        target.mIvShare = Utils.castView(view, R.id.mIvShare, "field 'mIvShare'", ImageView.class);
        mIvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Subclasses overriding this must call `super.unbind()`, or the fields and listeners handled
     * here stay in place.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call, or any call after a completed unbind, fails here rather than silently
        // doing nothing.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's fields keeps the activity from holding on to views after the
        // binding is cleared.
        target.mVideoView = null;
        target.mIvPlay = null;
        target.mTvTime = null;
        target.mSeekBar = null;
        target.mTvTime2 = null;
        target.fivHeader = null;
        target.ivVip = null;
        target.tvName = null;
        target.tvOnline = null;
        target.llAncInfo = null;
        target.tvFollow = null;
        target.rlInfo = null;
        target.recyOnline = null;
        target.tvClose = null;
        target.rlTop = null;
        target.tvCoin = null;
        target.mTvShopName = null;
        target.mTvShopId = null;
        target.mLLStoreMsg = null;
        target.mTvNetSpeed = null;
        target.mIvGoods = null;
        target.mTvMoney = null;
        target.mRlRecommend = null;
        target.rlTopCon = null;
        target.mIvShop = null;
        target.mIvShare = null;

        // Listeners are removed through the saved views, since the matching target fields were
        // nulled just above. This relies on every saved view being non-null, which the
        // constructor's required lookups ensure.
        mIvPlayView.setOnClickListener(null);
        mIvPlayView = null;
        fivHeaderView.setOnClickListener(null);
        fivHeaderView = null;
        tvFollowView.setOnClickListener(null);
        tvFollowView = null;
        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
        tvCoinView.setOnClickListener(null);
        tvCoinView = null;
        mIvShopView.setOnClickListener(null);
        mIvShopView = null;
        mIvShareView.setOnClickListener(null);
        mIvShareView = null;

        // Cleared last, so a failure earlier in this method leaves `target` set, and the guard at
        // the top will not report the bindings as cleared.
        this.target = null;
    }
}
