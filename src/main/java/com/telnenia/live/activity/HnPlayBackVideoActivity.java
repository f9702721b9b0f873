/*
 * onCreate binds the layout, puts the poster's name and avatar on screen from the extras, and
 * starts a TXVodPlayer on play_url inside the bound video view. onClick is not registered in this
 * class. By view id it toggles pause and resume, closes the screen, or shares the url as plain
 * text, and it logs any other id. onDestroy stops the player before the views are unbound.
 */
package com.telnenia.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hn.library.utils.HnLogUtils;
import com.hn.library.view.FrescoImageView;
import com.telnenia.live.R;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Plays the video at the play_url extra and shows who posted it (pusher_name, pusher_avatar).
 */
public class HnPlayBackVideoActivity extends Activity {
    TXCloudVideoView mVideoView;
    ImageView mIvPlay;
    TextView mTvTime;
    SeekBar mSeekBar;
    TextView mTvTime2;
    FrescoImageView fivHeader;
    ImageView ivVip;
    TextView tvName;
    TextView tvOnline;
    LinearLayout llAncInfo;
    TextView tvFollow;
    RelativeLayout rlInfo;
    RecyclerView recyOnline;
    ImageView tvClose;
    RelativeLayout rlTop;
    TextView tvCoin;
    TextView mTvShopName;
    TextView mTvShopId;
    LinearLayout mLLStoreMsg;
    TextView mTvNetSpeed;
    FrescoImageView mIvGoods;
    TextView mTvMoney;
    RelativeLayout mRlRecommend;
    RelativeLayout rlTopCon;
    ImageView mIvShop;
    ImageView mIvShare;

    TXVodPlayer mVodPlayer;
    private String mPlayUrl;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_back_video);
        mUnbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        // Without a play_url extra, mPlayUrl is null, and that null goes to startPlay and into the
        // shared text.
        mPlayUrl = intent.getStringExtra("play_url");
        tvName.setText(intent.getStringExtra("pusher_name"));
        // The avatar is fetched on its own thread, so it appears after onCreate returns.
        fivHeader.setImageURI(intent.getStringExtra("pusher_avatar"));
        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setPlayerView(mVideoView);
        mVodPlayer.startPlay(mPlayUrl);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvPlay:
                // The player's own state picks the branch. A playing video is paused and gets the
                // paused icon; otherwise resume is called and the playing icon is shown.
                if (mVodPlayer.isPlaying()) {
                    mVodPlayer.pause();
                    mIvPlay.setImageResource(R.drawable.ic_video_paused);
                } else {
                    mVodPlayer.resume();
                    mIvPlay.setImageResource(R.drawable.ic_video_playing);
                }
                break;
            case R.id.tv_close:
                finish();
                break;
            case R.id.mIvShare:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, mPlayUrl);
                // The chooser, titled with R.string.share, asks which app gets the text each time.
                startActivity(Intent.createChooser(share, getString(R.string.share)));
                break;
            default:
                // The anchor's page, following, the coin ranking and the shop are not in this app.
                HnLogUtils.d("HnPlayBackVideoActivity", "tapped " + getResources().getResourceEntryName(view.getId()));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The player is stopped first, while the video view it draws into is still bound.
        mVodPlayer.stopPlay(true);
        mUnbinder.unbind();
        super.onDestroy();
    }
}
