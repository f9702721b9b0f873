/*
 * Supplies only the fragment_user layout to BaseFragment and overrides none of its hooks, so this
 * class puts no data into its fields. onViewClicked is not registered here; it logs the tapped
 * view's resource entry name under the inherited TAG.
 */
package com.telnenia.live.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hn.library.base.BaseFragment;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.utils.HnBadgeView;
import com.hn.library.utils.HnLogUtils;
import com.hn.library.view.FrescoImageView;
import com.reslibrarytwo.LevelView;
import com.telnenia.live.R;

/**
 * The Me page. The screens its rows lead to (orders, shop, settings, messages and the rest) are not
 * in this app: a tap is logged with the row's id name.
 */
public class HnUserFragment extends BaseFragment {
    FrescoImageView mIvIco;
    TextView mTvFans;
    TextView mTvCare;
    LinearLayout mLLBuyer;
    TextView mTvShopWaitPay;
    TextView mTvShopWaitDeliver;
    TextView mTvShopWaitGet;
    TextView mTvShopEvaluate;
    TextView mTvShopGoods;
    LinearLayout mLLAuthentication;
    LinearLayout mLLSeller;
    LinearLayout mLLShopCar;
    LinearLayout mLLShopAddress;
    LinearLayout mLLCollect;
    LinearLayout mLLAccount;
    LinearLayout mLLEarnings;
    ImageView mIvSetting;
    ImageView mIvSetting2;
    ImageView mIvMsg;
    ImageView mIvMsg2;
    NestedScrollView mScroll;
    TextView mTvName;
    ImageView mIvSex;
    TextView mTvAuth;
    TextView mTvWaitPayNum;
    TextView mTvWaitDeliverNum;
    TextView mTvWaitGetNum;
    TextView mTvEvaluateNum;
    TextView mTvRefundNum;
    HnBadgeView mTvNewMsg;
    HnBadgeView mTvNewMsg2;
    PtrClassicFrameLayout mRefresh;
    LinearLayout mLLTitle2;
    LinearLayout mLLAnchorAbout;
    ImageView mIvSign;
    LevelView mLevelView;
    TextView mTvTrackNum;
    LinearLayout mLLWorks;

    @Override
    public int getContentViewId() {
        // Read by BaseFragment.onCreateView, which inflates this layout and binds the fragment to
        // the result.
        return R.layout.fragment_user;
    }

    public void onViewClicked(View view) {
        // getResourceEntryName throws Resources.NotFoundException for a view without an id, so
        // only views with ids from the layout should reach here.
        HnLogUtils.d(TAG, "tapped " + getResources().getResourceEntryName(view.getId()));
    }
}
