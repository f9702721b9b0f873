/*
 * Shows a paged two-column staggered grid of videos fetched through HnFoundBiz with type 5, and
 * opens TCVodPlayerActivity when an item is tapped. Unlike FoundFragment, initView does all the
 * setup: it creates the biz object, registers this fragment as its request listener and as the
 * reload listener, builds the grid and click handler, and attaches the refresh handler. Every
 * request carries the shared mPage counter. The success and failure callbacks use that counter to
 * replace, append or roll back, and mVideoList keeps every loaded page for the player.
 */
package com.telnenia.live.fragment.homevideo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler2;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.HnLogUtils;
import com.hn.library.utils.HnPrefUtils;
import com.hn.library.utils.HnToastUtils;
import com.telnenia.live.R;
import com.telnenia.live.activity.videopreview.play.TCVodPlayerActivity;
import com.telnenia.live.adapter.HnHomeVideosAdapter;
import com.telnenia.live.adapter.TCUGCVideoListAdapter;
import com.telnenia.live.biz.home.HnFoundBiz;
import com.telnenia.live.model.HnHomeFoundModel;
import com.telnenia.live.utils.RecyclerViewSpacesItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaintingFragment extends BaseFragment implements HnLoadingLayout.OnReloadListener, BaseRequestStateListener {
    /**
     * Request code used when the player activity is started for a result.
     */
    public static final int START_LIVE_PLAY = 100;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Every item loaded since the last page-1 response, kept in load order and sent whole to the
     * player.
     */
    private List<HnHomeFoundModel.DEntity> mVideoList;


    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout ptrRefresh;

    @BindView(R.id.loading)
    HnLoadingLayout loading;


    private HnHomeVideosAdapter mAdapter;

    //分页用
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * Type passed with every list request made by this fragment.
     */
    private int mType = 5;
    private HnFoundBiz hnFoundBiz;
    private TCUGCVideoListAdapter mUGCListViewAdapter = null;

    /**
     * Time of the last item tap, in milliseconds, used to ignore taps that come too fast.
     */
    private long mLastClickTime = 0;

    /**
     * When set, the next scroll that shows position 0 first in the left column forces a full
     * adapter refresh and resets the flag.
     */
    private boolean isItemDeleted = false;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hnFoundBiz = new HnFoundBiz(mActivity);
        hnFoundBiz.setBaseRequestStateListener(this);
        loading.setOnReloadListener(this);

        // The grid must be built first because setRefreshListener only attaches the handler, and
        // the click listener needs mAdapter.
        initRefreshView();
        setRefreshListener();
    }

    private void initRefreshView() {
        mAdapter = new HnHomeVideosAdapter();

        // GAP_HANDLING_NONE leaves gap fixing to the code, so the scroll listener below
        // invalidates span assignments.
        final StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setHasFixedSize(true);
        HashMap<String, Integer> spaceMap = new HashMap<>();
        // Each item gets a spacing of 10 on top, bottom, left and right.
        spaceMap.put("top_decoration", 10);
        spaceMap.put("bottom_decoration", 10);
        spaceMap.put("left_decoration", 10);
        spaceMap.put("right_decoration", 10);
        recyclerview.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceMap));
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputes each item's column whenever the scroll state changes, so the two
                // columns stay aligned.
                gridLayoutManager.invalidateSpanAssignments();
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isItemDeleted){
                    // The array holds one entry per span (two here); the check uses the first
                    // column only.
                    int[] firstVisibleItem = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPositions(null);
                    if (firstVisibleItem != null) {
                        int position = firstVisibleItem[0];
                        if (position == 0 && mAdapter != null) {
                            // Resetting the flag first keeps the following scroll events from
                            // refreshing again.
                            isItemDeleted = false;
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        recyclerview.setAdapter(mAdapter);
        /**
         * 设置下拉刷新和加载更多
         */
        ptrRefresh.setMode(PtrFrameLayout.Mode.BOTH);
        ptrRefresh.disableWhenHorizontalMove(true);

        //点击图片，跳转视频
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HnHomeFoundModel.DEntity itemInfo = (HnHomeFoundModel.DEntity) adapter.getItem(position);

                // The first tap is accepted, and later taps are accepted only if more than 1000 ms
                // have passed since the previous tap; taps at 0, 600 and 1500 ms give one player
                // launch, since 1500 is 900 ms after 600.
                if (0 == mLastClickTime || (System.currentTimeMillis() - mLastClickTime > 1000)) {
                    if (itemInfo == null) {
                        Log.e(TAG, "live list item is null at position:" + position);
                        return;
                    }

                    startLivePlay(itemInfo, position);
                }
                // Updated for ignored taps too, so continuous fast tapping keeps being ignored.
                mLastClickTime = System.currentTimeMillis();
            }
        });
    }


    /**
     * 跳到视频播放界面
     *
     * @param item 被点击的视频数据
     */
    private void startLivePlay(HnHomeFoundModel.DEntity item, int position) {
        HnPrefUtils.getString("UID", "");
        HnLogUtils.d("开始播放视频参数",item.toString());
        //点击后跳转都视频播放页
        Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
        // Besides the tapped item's URL, cover, avatar and category name, the player receives the
        // full mVideoList and the tapped position to start from.
        intent.putExtra("type_path", "0");
        //播放地址
        intent.putExtra("play_url", item.getVideo_url());
        //视频列表
        intent.putExtra("txlive_info_list", (Serializable) mVideoList);
        //昵称
        intent.putExtra("pusher_name", item.getCategory_name());
        //用户头像
        intent.putExtra("pusher_avatar", item.getUser_avatar());
        //封面图
        intent.putExtra("cover_pic", item.getCover_url());
        // The adapter index matches mVideoList because both are appended from the same responses
        // in the same order.
        intent.putExtra("txlive_info_position", position);
        //回调
        startActivityForResult(intent, START_LIVE_PLAY);
    }

    @Override
    protected void initData() {
        // Resets to page 1 before requesting, so a first load or reload discards earlier pages.
        mPage = 1;
        hnFoundBiz.requestHomeFoundList(mPage, mType);
    }

    @Override
    public void requestSuccess(String url, String message, Object data) {
        // loading becomes null when the view binding is released, so late responses are ignored.
        if (loading == null) {
            return;
        }
        // Checked before the URL, so any success callback while on page 1 resets the gathered
        // list.
        if (mVideoList == null || mPage == 1) {
            mVideoList = new ArrayList<>();
        }
        if ("found_live_list".equals(url)) {
            Log.i(TAG, "type requestSuccess: " + "请求成功" + url);
            closeRefresh(ptrRefresh);
            HnHomeFoundModel homeModel = (HnHomeFoundModel) data;
            // With no body, only the first page switches the loading view to state 1; a later page
            // leaves the grid unchanged.
            if (homeModel == null || homeModel.getD() == null) {
                if (mPage == 1) {
                    setLoadViewState(1, loading);
                }
                return;
            }
            List<HnHomeFoundModel.DEntity> videoList = homeModel.getD();
            if (mPage == 1) {
                // State 1 for an empty first page, the same as a missing body; state 0 when it has
                // items.
                setLoadViewState(videoList.isEmpty() ? 1 : 0, loading);
                // The first page replaces the adapter's items; later pages add to them, so three
                // pages of 10 give 30 rows.
                mAdapter.setNewData(videoList);
            } else {
                mAdapter.addData(videoList);
            }
            //所有视频数据
            mVideoList.addAll(videoList);
        }
    }

    /**
     * Pull-up advances mPage and pull-down resets it to 1, and both request the type in mType.
     */
    private void setRefreshListener() {
        ptrRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // If this request fails, requestFail decrements mPage so the next pull-up requests
                // the same page again.
                mPage++;
                hnFoundBiz.requestHomeFoundList(mPage, mType);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Page 1 makes requestSuccess swap in fresh adapter data and rebuild mVideoList.
                mPage = 1;
                hnFoundBiz.requestHomeFoundList(mPage, mType);
            }
        });
    }

    /**
     * Stops the refresh or load-more indicator; called on both success and failure of the list
     * request.
     */
    public void closeRefresh(PtrClassicFrameLayout ptrFrameLayout) {
        if (ptrFrameLayout != null) {
            ptrFrameLayout.refreshComplete();
        }
    }

    /**
     * Only changes the loading view when the new state differs from its current status; exceptions
     * thrown by the view are discarded.
     */
    public void setLoadViewState(int state, HnLoadingLayout mLoadingView) {
        if (mLoadingView == null) {
            return;
        }
        try {
            if (state != mLoadingView.getStatus())
                mLoadingView.setStatus(state);
        } catch (Exception e) {
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String url, int code, String msg) {
        if (loading == null) {
            return;
        }
        if ("found_live_list".equals(url)) {
            closeRefresh(ptrRefresh);
            HnToastUtils.showToastShort(msg);
            if (mPage == 1) {
                if (2 == code) {
                    setLoadViewState(3, loading);
                } else {
                    setLoadViewState(1, loading);
                }
            } else {
                // Reverses the increment from onLoadMoreBegin; a failed page 4 leaves mPage at 3.
                mPage--;
            }
        }
    }

    @Override
    public void onReload(View v) {
        // Reload from the loading view restarts from page 1.
        initData();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_painting;
    }


}
