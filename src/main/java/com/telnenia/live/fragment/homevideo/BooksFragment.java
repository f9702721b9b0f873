/*
 * Shows a two-column staggered grid of video entries fetched page by page through HnFoundBiz with
 * type 4, and opens TCVodPlayerActivity when one is tapped. initView registers this fragment as
 * the biz listener, so every response returns through requestSuccess or requestFail. initData and
 * the pull handlers set mPage and send a request. The callbacks then replace the adapter data on
 * page 1 or append to it, and mirror the same items into mVideoList so a tapped adapter position
 * also indexes that list.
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

public class BooksFragment extends BaseFragment implements HnLoadingLayout.OnReloadListener, BaseRequestStateListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout ptrRefresh;
    @BindView(R.id.loading)
    HnLoadingLayout loading;
    private HnFoundBiz hnFoundBiz;

    /**
     * Page of the last request. 1 means the response rebuilds the list; any larger value means it
     * is appended. Load-more raises it and a failed load-more lowers it again.
     */
    private int mPage = 1;
    private HnHomeVideosAdapter mAdapter;
    private int mPageSize = 10;
    /**
     * All items received since the last page-1 success, in adapter order; handed whole to the
     * player along with the tapped position.
     */
    private List<HnHomeFoundModel.DEntity> mVideoList;
    private int mType=4;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_books;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The biz object must exist before setRefreshListener installs handlers that call it.
        // Registering this fragment as its listener routes responses to requestSuccess or
        // requestFail.
        hnFoundBiz= new HnFoundBiz(mActivity);
        hnFoundBiz.setBaseRequestStateListener(this);
        loading.setOnReloadListener(this);
        initRefreshView();
        setRefreshListener();
    }
    private TCUGCVideoListAdapter mUGCListViewAdapter = null;
    private boolean isItemDeleted = false;
    public static final int START_LIVE_PLAY = 100;
    /**
     * Time of the previous tap on an item, 0 until the first tap.
     */
    private long mLastClickTime = 0;
    private void initRefreshView(){
        mAdapter = new HnHomeVideosAdapter();
        // GAP_HANDLING_NONE keeps the layout manager from moving items on its own to fill gaps;
        // the scroll listener below re-evaluates spans instead.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(true);
        HashMap<String,Integer> spaceMap =new HashMap<>();
        spaceMap.put("top_decoration",10);//上面位置间隙
        spaceMap.put("bottom_decoration",10);//下面
        spaceMap.put("left_decoration",10);//左间隙
        spaceMap.put("right_decoration",10);//右间隙
        recyclerview.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceMap));
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputes each item's column on every scroll-state change, so cells of
                // differing heights are re-balanced.
                layoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only while isItemDeleted is set: once the first span's first visible position is
                // 0, the flag is cleared and the adapter is redrawn once.
                if(isItemDeleted){
                    int[] first = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPositions(null);
                    if(first != null && first[0] == 0){
                        if(mAdapter != null){
                            isItemDeleted = false;
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        recyclerview.setAdapter(mAdapter);
        ptrRefresh.setMode(PtrFrameLayout.Mode.BOTH);
        // 开启横向判断
        ptrRefresh.disableWhenHorizontalMove(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HnHomeFoundModel.DEntity item = (HnHomeFoundModel.DEntity) adapter.getItem(position);
                // Opens the player only on the first tap or when more than 1000 ms have passed
                // since the previous tap. mLastClickTime is updated after every tap, ignored ones
                // included. Taps at 0, 500 and 1400 ms therefore open it once, because 1400 - 500
                // = 900. A null item returns before the time is stored.
                if (0 == mLastClickTime || System.currentTimeMillis() - mLastClickTime > 1 * 1000 ) {
                    if (item == null) {
                        Log.e(TAG, "live list item is null at position:" + position);
                        return;
                    }
                    startLivePlay(item, position);
                }
                mLastClickTime = System.currentTimeMillis();

            }
        });
    }

    /**
     * Puts the tapped item's fields into the intent together with the whole mVideoList and the
     * tapped index; the result returns under START_LIVE_PLAY.
     */
    private void startLivePlay(HnHomeFoundModel.DEntity item, int position) {
        HnPrefUtils.getString("UID","");
        HnLogUtils.d("开始播放视频参数",item.toString());
        Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);


        intent.putExtra("type_path", "0");
        intent.putExtra("play_url", item.getVideo_url());
        intent.putExtra("txlive_info_list", (Serializable) mVideoList);
        intent.putExtra("pusher_name", item.getCategory_name());
        intent.putExtra("pusher_avatar", item.getUser_avatar());
        intent.putExtra("cover_pic", item.getCover_url());
        intent.putExtra("txlive_info_position", position);
        startActivityForResult(intent,START_LIVE_PLAY);
    }

    @Override
    protected void initData() {
        mPage=1;
        hnFoundBiz.requestHomeFoundList(mPage,mType);
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String requestName, String message, Object data) {
        // loading becomes null when the view binding is cleared, so a late response is dropped
        // instead of touching released views.
        if (null == loading) {
            return;
        }
        // The accumulated list is reset on any success while mPage is 1, before the request name
        // is checked.
        if (mVideoList == null || mPage == 1) {
            mVideoList = new ArrayList<>();
        }
        if ("found_live_list".equals(requestName)) {
            Log.i(TAG, "type requestSuccess: 请求成功" + requestName);
            closeRefresh(ptrRefresh);
            HnHomeFoundModel liveListModel = ((HnHomeFoundModel) data);
            if (liveListModel != null && liveListModel.getD() != null) {
                List<HnHomeFoundModel.DEntity>  videoList=liveListModel.getD();
                if (mPage == 1) {
                    setLoadViewState(videoList.isEmpty() ? 1 : 0, loading);
                    mAdapter.setNewData(videoList);
                } else {
                    mAdapter.addData(videoList);
                }
                // Appended in both branches after the adapter update, so both hold the same order.
                // For example, 10 items on page 1 and then 10 on page 2 give indexes 0–19 in each.
                mVideoList.addAll(videoList);
            } else if (mPage == 1) {
                setLoadViewState(1, loading);
            }
        }
    }

    private void setRefreshListener(){
        ptrRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                // The page is advanced before the request. requestFail steps it back on failure,
                // so the next pull-up asks for the same page again.
                mPage++;
                hnFoundBiz.requestHomeFoundList(mPage,mType);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                mPage = 1;
                hnFoundBiz.requestHomeFoundList(mPage,mType);
            }
        });
    }

    public void closeRefresh(PtrClassicFrameLayout ptrFrameLayout){
        if(null == ptrFrameLayout){
            return;
        }
        ptrFrameLayout.refreshComplete();
    }

    /**
     * Touches the loading layout only when the state differs from its current one; exceptions from
     * it are caught and ignored.
     */
    public void setLoadViewState(int state, HnLoadingLayout loadView) {
        if (loadView == null) {
            return;
        }
        try {
            if (state != loadView.getStatus()) {
                loadView.setStatus(state);
            }
        } catch (Exception ex) {
        }
    }
    @Override
    public void requestFail(String requestName, int requestState, String message) {
        if (null == loading) {
            return;
        }
        if ("found_live_list".equals(requestName)) {
            closeRefresh(ptrRefresh);
            HnToastUtils.showToastShort(message);
            // On the first page, request state 2 sets loading state 3 and any other value sets 1,
            // the same as an empty page. On later pages only mPage is stepped back, and the items
            // already shown stay.
            if (mPage == 1) {
                if (2 == requestState) {
                    setLoadViewState(3, loading);
                } else {
                    setLoadViewState(1, loading);
                }

            } else {
                mPage--;
            }

        }
    }



    @Override
    public void onReload(View v) {
        initData();
    }


}
