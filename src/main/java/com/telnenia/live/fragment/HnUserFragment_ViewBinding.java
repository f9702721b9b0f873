/*
 * Connects a fragment's layout to its view fields and click handling, and later undoes that
 * connection. The constructor looks up each view by resource id in the given root. It stores many
 * of them in the fragment's fields, and puts a debouncing click listener on 24 of them. Every one
 * of those listeners forwards to the fragment's single onViewClicked method. The binding keeps its
 * own references to every clickable view so that unbind can detach the listeners. unbind then
 * nulls the fragment's fields and its own, and it may be called only once per binding.
 */
package com.telnenia.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.utils.HnBadgeView;
import com.hn.library.view.FrescoImageView;
import com.telnenia.live.R;
import com.reslibrarytwo.LevelView;

/**
 * Unbinder whose lifetime matches one inflated layout: build it once after the fragment's view
 * exists, and call unbind before that view is discarded. T lets the same binding serve the
 * fragment class and any subclass of it.
 */
public class HnUserFragment_ViewBinding<T extends HnUserFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind treats null as "already unbound"
     * and refuses to run twice.
     */
    protected T target;

    /**
     * Each of these 24 fields holds one view that received a click listener, kept so unbind can
     * remove that listener without looking the view up again.
     */
    private View mLLBuyerView;
    private View mLLAuthenticationView;
    private View mLLSellerView;
    private View mLLShopCarView;
    private View mLLShopAddressView;
    private View mLLCollectView;
    private View mLLAccountView;
    private View mLLEarningsView;
    private View mIvSettingView;
    private View mIvSetting2View;
    private View mIvMsgView;
    private View mIvMsg2View;
    private View mLLAnchorAboutView;
    private View mLLWorksView;
    /**
     * From here down, the views are click targets only: the fragment has no field for them, so
     * these binding fields are the sole references unbind can use to clear their listeners.
     */
    private View mLLLevelView;
    private View mLlFansView;
    private View mLFoucesView;
    private View mLLTrackView;
    private View mRlPayView;
    private View mRlDeliverView;
    private View mRlGetView;
    private View mRlEvaluateView;
    private View mRlRefundView;
    private View mLLSignView;

    /**
     * Must run on the main thread, with source being the root that contains every id below; any
     * missing id aborts the whole binding with an exception.
     */
    @UiThread
    public HnUserFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not the requested class; the quoted description is what that exception's message names.
        target.mIvIco = Utils.findRequiredViewAsType(source, R.id.mIvIco, "field 'mIvIco'", FrescoImageView.class);
        target.mTvFans = Utils.findRequiredViewAsType(source, R.id.mTvFans, "field 'mTvFans'", TextView.class);
        target.mTvCare = Utils.findRequiredViewAsType(source, R.id.mTvCare, "field 'mTvCare'", TextView.class);
        // One local is reused for every clickable view: each assignment replaces the previous one,
        // which has already been copied into its own binding field.
        View view;
        // Looked up untyped first because the same view needs both a typed field on the fragment
        // and a listener; the description mentions both so a failure message shows which binding
        // needed it.
        view = Utils.findRequiredView(source, R.id.mLLBuyer, "field 'mLLBuyer' and method 'onViewClicked'");
        // castView performs the cast separately, so a wrong widget type in the layout fails here
        // with an error naming the field rather than as a bare ClassCastException.
        target.mLLBuyer = Utils.castView(view, R.id.mLLBuyer, "field 'mLLBuyer'", LinearLayout.class);
        // Saved before attaching the listener so unbind can later detach it, independently of
        // whether the fragment still holds its own field.
        mLLBuyerView = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself on a later
        // main-thread post. A rapid double tap therefore calls the handler once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All 24 listeners call the same method with the tapped view, so onViewClicked has
                // to branch on v's id; adding a clickable view needs a matching case there.
                target.onViewClicked(v);
            }
        });
        // These text views take no listener; they are only filled in by the fragment, so a single
        // typed lookup suffices.
        target.mTvShopWaitPay = Utils.findRequiredViewAsType(source, R.id.mTvShopWaitPay, "field 'mTvShopWaitPay'", TextView.class);
        target.mTvShopWaitDeliver = Utils.findRequiredViewAsType(source, R.id.mTvShopWaitDeliver, "field 'mTvShopWaitDeliver'", TextView.class);
        target.mTvShopWaitGet = Utils.findRequiredViewAsType(source, R.id.mTvShopWaitGet, "field 'mTvShopWaitGet'", TextView.class);
        target.mTvShopEvaluate = Utils.findRequiredViewAsType(source, R.id.mTvShopEvaluate, "field 'mTvShopEvaluate'", TextView.class);
        target.mTvShopGoods = Utils.findRequiredViewAsType(source, R.id.mTvShopGoods, "field 'mTvShopGoods'", TextView.class);
        // Same find, cast, store and listen sequence as above; order among these blocks does not
        // matter because each touches a different id.
        view = Utils.findRequiredView(source, R.id.mLLAuthentication, "field 'mLLAuthentication' and method 'onViewClicked'");
        target.mLLAuthentication = Utils.castView(view, R.id.mLLAuthentication, "field 'mLLAuthentication'", LinearLayout.class);
        mLLAuthenticationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLSeller, "field 'mLLSeller' and method 'onViewClicked'");
        target.mLLSeller = Utils.castView(view, R.id.mLLSeller, "field 'mLLSeller'", LinearLayout.class);
        mLLSellerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLShopCar, "field 'mLLShopCar' and method 'onViewClicked'");
        target.mLLShopCar = Utils.castView(view, R.id.mLLShopCar, "field 'mLLShopCar'", LinearLayout.class);
        mLLShopCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLShopAddress, "field 'mLLShopAddress' and method 'onViewClicked'");
        target.mLLShopAddress = Utils.castView(view, R.id.mLLShopAddress, "field 'mLLShopAddress'", LinearLayout.class);
        mLLShopAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLCollect, "field 'mLLCollect' and method 'onViewClicked'");
        target.mLLCollect = Utils.castView(view, R.id.mLLCollect, "field 'mLLCollect'", LinearLayout.class);
        mLLCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLAccount, "field 'mLLAccount' and method 'onViewClicked'");
        target.mLLAccount = Utils.castView(view, R.id.mLLAccount, "field 'mLLAccount'", LinearLayout.class);
        mLLAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLEarnings, "field 'mLLEarnings' and method 'onViewClicked'");
        target.mLLEarnings = Utils.castView(view, R.id.mLLEarnings, "field 'mLLEarnings'", LinearLayout.class);
        mLLEarningsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Two setting icons and two message icons are bound alike, so both variants of each action
        // reach onViewClicked, which must handle both ids.
        view = Utils.findRequiredView(source, R.id.mIvSetting, "field 'mIvSetting' and method 'onViewClicked'");
        target.mIvSetting = Utils.castView(view, R.id.mIvSetting, "field 'mIvSetting'", ImageView.class);
        mIvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvSetting2, "field 'mIvSetting2' and method 'onViewClicked'");
        target.mIvSetting2 = Utils.castView(view, R.id.mIvSetting2, "field 'mIvSetting2'", ImageView.class);
        mIvSetting2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvMsg, "field 'mIvMsg' and method 'onViewClicked'");
        target.mIvMsg = Utils.castView(view, R.id.mIvMsg, "field 'mIvMsg'", ImageView.class);
        mIvMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvMsg2, "field 'mIvMsg2' and method 'onViewClicked'");
        target.mIvMsg2 = Utils.castView(view, R.id.mIvMsg2, "field 'mIvMsg2'", ImageView.class);
        mIvMsg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views follow: scroll container, profile labels, order-count labels, badges
        // and the refresh layout. None of these has a listener, so unbind only nulls their fields.
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mIvSex = Utils.findRequiredViewAsType(source, R.id.mIvSex, "field 'mIvSex'", ImageView.class);
        target.mTvAuth = Utils.findRequiredViewAsType(source, R.id.mTvAuth, "field 'mTvAuth'", TextView.class);
        target.mTvWaitPayNum = Utils.findRequiredViewAsType(source, R.id.mTvWaitPayNum, "field 'mTvWaitPayNum'", TextView.class);
        target.mTvWaitDeliverNum = Utils.findRequiredViewAsType(source, R.id.mTvWaitDeliverNum, "field 'mTvWaitDeliverNum'", TextView.class);
        target.mTvWaitGetNum = Utils.findRequiredViewAsType(source, R.id.mTvWaitGetNum, "field 'mTvWaitGetNum'", TextView.class);
        target.mTvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.mTvEvaluateNum, "field 'mTvEvaluateNum'", TextView.class);
        target.mTvRefundNum = Utils.findRequiredViewAsType(source, R.id.mTvRefundNum, "field 'mTvRefundNum'", TextView.class);
        // Both badge fields must be HnBadgeView in the layout; a plain TextView under these ids
        // would make the lookup throw.
        target.mTvNewMsg = Utils.findRequiredViewAsType(source, R.id.mTvNewMsg, "field 'mTvNewMsg'", HnBadgeView.class);
        target.mTvNewMsg2 = Utils.findRequiredViewAsType(source, R.id.mTvNewMsg2, "field 'mTvNewMsg2'", HnBadgeView.class);
        // mRefresh must be a PtrClassicFrameLayout; the typed lookup rejects any other container
        // at bind time.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLLTitle2 = Utils.findRequiredViewAsType(source, R.id.mLLTitle2, "field 'mLLTitle2'", LinearLayout.class);
        // Bound later than the other clickable rows but handled identically; its listener likewise
        // goes to onViewClicked.
        view = Utils.findRequiredView(source, R.id.mLLAnchorAbout, "field 'mLLAnchorAbout' and method 'onViewClicked'");
        target.mLLAnchorAbout = Utils.castView(view, R.id.mLLAnchorAbout, "field 'mLLAnchorAbout'", LinearLayout.class);
        mLLAnchorAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mLevelView must be a LevelView from the resource library; any other widget under this id
        // fails the cast here.
        target.mIvSign = Utils.findRequiredViewAsType(source, R.id.mIvSign, "field 'mIvSign'", ImageView.class);
        target.mLevelView = Utils.findRequiredViewAsType(source, R.id.mLevelView, "field 'mLevelView'", LevelView.class);
        target.mTvTrackNum = Utils.findRequiredViewAsType(source, R.id.mTvTrackNum, "field 'mTvTrackNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLWorks, "field 'mLLWorks' and method 'onViewClicked'");
        target.mLLWorks = Utils.castView(view, R.id.mLLWorks, "field 'mLLWorks'", LinearLayout.class);
        mLLWorksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description names only the method, matching that no fragment field is set: the view
        // is found solely to attach a listener, and a missing id still throws.
        view = Utils.findRequiredView(source, R.id.mLLLevel, "method 'onViewClicked'");
        mLLLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same listener-only pattern as mLLLevel; the fragment reaches this view only through v in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.mLlFans, "method 'onViewClicked'");
        mLlFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLFouces, "method 'onViewClicked'");
        mLFoucesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLTrack, "method 'onViewClicked'");
        mLLTrackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The five mRl* views below are likewise listener-only; their counts appear in the
        // separate text views bound earlier, not in these containers.
        view = Utils.findRequiredView(source, R.id.mRlPay, "method 'onViewClicked'");
        mRlPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlDeliver, "method 'onViewClicked'");
        mRlDeliverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlGet, "method 'onViewClicked'");
        mRlGetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlEvaluate, "method 'onViewClicked'");
        mRlEvaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlRefund, "method 'onViewClicked'");
        mRlRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last binding; mIvSign, bound earlier as a plain field, is a distinct view from this
        // clickable mLLSign.
        view = Utils.findRequiredView(source, R.id.mLLSign, "method 'onViewClicked'");
        mLLSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the null check and all field clears work on one value while
        // this.target is cleared only at the end.
        T target = this.target;
        // A second call, or a call after construction failed to complete, lands here because
        // target is null only after a finished unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's fields lets the old views be collected even if the fragment
        // object itself outlives its layout; code that touches these fields afterwards will see
        // null.
        target.mIvIco = null;
        target.mTvFans = null;
        target.mTvCare = null;
        target.mLLBuyer = null;
        target.mTvShopWaitPay = null;
        target.mTvShopWaitDeliver = null;
        target.mTvShopWaitGet = null;
        target.mTvShopEvaluate = null;
        target.mTvShopGoods = null;
        target.mLLAuthentication = null;
        target.mLLSeller = null;
        target.mLLShopCar = null;
        target.mLLShopAddress = null;
        target.mLLCollect = null;
        target.mLLAccount = null;
        target.mLLEarnings = null;
        target.mIvSetting = null;
        target.mIvSetting2 = null;
        target.mIvMsg = null;
        target.mIvMsg2 = null;
        target.mScroll = null;
        target.mTvName = null;
        target.mIvSex = null;
        target.mTvAuth = null;
        target.mTvWaitPayNum = null;
        target.mTvWaitDeliverNum = null;
        target.mTvWaitGetNum = null;
        target.mTvEvaluateNum = null;
        target.mTvRefundNum = null;
        target.mTvNewMsg = null;
        target.mTvNewMsg2 = null;
        target.mRefresh = null;
        target.mLLTitle2 = null;
        target.mLLAnchorAbout = null;
        target.mIvSign = null;
        target.mLevelView = null;
        target.mTvTrackNum = null;
        target.mLLWorks = null;

        // Each listener is an anonymous class capturing target, so a view that stays reachable
        // would otherwise keep the fragment alive; clearing the listener breaks that link and
        // stops late clicks from reaching the fragment.
        mLLBuyerView.setOnClickListener(null);
        mLLBuyerView = null;
        mLLAuthenticationView.setOnClickListener(null);
        mLLAuthenticationView = null;
        mLLSellerView.setOnClickListener(null);
        mLLSellerView = null;
        mLLShopCarView.setOnClickListener(null);
        mLLShopCarView = null;
        mLLShopAddressView.setOnClickListener(null);
        mLLShopAddressView = null;
        mLLCollectView.setOnClickListener(null);
        mLLCollectView = null;
        mLLAccountView.setOnClickListener(null);
        mLLAccountView = null;
        mLLEarningsView.setOnClickListener(null);
        mLLEarningsView = null;
        mIvSettingView.setOnClickListener(null);
        mIvSettingView = null;
        mIvSetting2View.setOnClickListener(null);
        mIvSetting2View = null;
        mIvMsgView.setOnClickListener(null);
        mIvMsgView = null;
        mIvMsg2View.setOnClickListener(null);
        mIvMsg2View = null;
        mLLAnchorAboutView.setOnClickListener(null);
        mLLAnchorAboutView = null;
        mLLWorksView.setOnClickListener(null);
        mLLWorksView = null;
        // Listener-only views are cleared the same way; since the fragment never had fields for
        // them, this is the only place their listeners are removed.
        mLLLevelView.setOnClickListener(null);
        mLLLevelView = null;
        mLlFansView.setOnClickListener(null);
        mLlFansView = null;
        mLFoucesView.setOnClickListener(null);
        mLFoucesView = null;
        mLLTrackView.setOnClickListener(null);
        mLLTrackView = null;
        mRlPayView.setOnClickListener(null);
        mRlPayView = null;
        mRlDeliverView.setOnClickListener(null);
        mRlDeliverView = null;
        mRlGetView.setOnClickListener(null);
        mRlGetView = null;
        mRlEvaluateView.setOnClickListener(null);
        mRlEvaluateView = null;
        mRlRefundView.setOnClickListener(null);
        mRlRefundView = null;
        // Every one of the 24 stored views is handled here; adding a clickable view in the
        // constructor without a matching pair of lines here would leave its listener attached.
        mLLSignView.setOnClickListener(null);
        mLLSignView = null;

        // Cleared last, after every step that needs the target, so a repeated unbind is rejected
        // by the check above instead of clearing fields twice.
        this.target = null;
    }
}
