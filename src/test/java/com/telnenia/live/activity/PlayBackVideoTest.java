package com.telnenia.live.activity;

import static com.telnenia.live.StubServer.launch;
import static com.telnenia.live.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telnenia.live.R;
import com.telnenia.live.StubServer;
import com.telnenia.live.activity.videopreview.play.TCVodPlayerActivity;

import butterknife.Unbinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayBackVideoTest {
    private static final String URL = "http://localhost/media/chess1.mp4";

    private static ActivityController<TCVodPlayerActivity> open() {
        Intent intent = new Intent().putExtra("play_url", URL).putExtra("pusher_name", "Chess 1");
        return Robolectric.buildActivity(TCVodPlayerActivity.class, intent).setup();
    }

    /**
     * Taps a view bound for a click; the bound listeners take one tap a main-looper turn.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFeedTapOpensTheScreenPlayingThatVideo() throws Exception {
        HttpServer server = StubServer.start("src/test/resources/videos.tsv");
        try {
            HnMainActivity feeds = launch();
            RecyclerView list = feeds.findViewById(R.id.recyclerview);
            waitUntil(() -> list.getAdapter().getItemCount() == 10);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent intent = shadowOf(feeds).getNextStartedActivity();

            HnPlayBackVideoActivity player = Robolectric.buildActivity(TCVodPlayerActivity.class, intent).setup().get();
            assertNotNull(player.findViewById(R.id.mSeekbar));
            assertEquals("Chess 1", ((TextView) player.findViewById(R.id.tv_name)).getText().toString());
            assertEquals(intent.getStringExtra("play_url"), player.mVodPlayer.getPlayUrl());
            assertTrue(player.mVodPlayer.isPlaying());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void playPausesAndResumesCloseFinishesShareSendsTheUrl() {
        ActivityController<TCVodPlayerActivity> controller = open();
        HnPlayBackVideoActivity player = controller.get();
        tap(player.findViewById(R.id.mIvPlay));
        assertFalse(player.mVodPlayer.isPlaying());
        assertEquals(R.drawable.ic_video_paused, shadowOf(((ImageView) player.findViewById(R.id.mIvPlay)).getDrawable()).getCreatedFromResId());
        tap(player.findViewById(R.id.mIvPlay));
        assertTrue(player.mVodPlayer.isPlaying());
        assertEquals(R.drawable.ic_video_playing, shadowOf(((ImageView) player.findViewById(R.id.mIvPlay)).getDrawable()).getCreatedFromResId());

        tap(player.findViewById(R.id.mIvShare));
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(URL, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // The anchor's page, following, coins and the shop are not in this app: logged only.
        int[] elsewhere = {R.id.fiv_header, R.id.tv_follow, R.id.tv_coin, R.id.mIvShop};
        for (int id : elsewhere) {
            tap(player.findViewById(id));
        }
        assertNull(shadowOf(player).getNextStartedActivity());
        assertEquals(elsewhere.length, ShadowLog.getLogsForTag("HnPlayBackVideoActivity").size());
        assertFalse(player.isFinishing());

        tap(player.findViewById(R.id.tv_close));
        assertTrue(player.isFinishing());
        controller.destroy();
        assertFalse(player.mVodPlayer.isPlaying());
    }

    @Test
    public void unbindingTwiceThrows() {
        HnPlayBackVideoActivity player = open().get();
        Unbinder binding = new HnPlayBackVideoActivity_ViewBinding<>(player, player.getWindow().getDecorView());
        binding.unbind();
        assertNull(player.mIvPlay);
        assertFalse(player.findViewById(R.id.mIvPlay).hasOnClickListeners());
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
