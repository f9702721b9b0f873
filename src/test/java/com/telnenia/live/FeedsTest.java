/*
 * End-to-end tests of the home feeds. Each test starts a stub HTTP server from a TSV file,
 * launches HnMainActivity on Robolectric and drives it with clicks, synthetic drags and scrolls,
 * then polls until the asynchronous loads land. The tests check paging and refresh gestures, the
 * loading layout's states, toasts, and the extras the player activity is started with.
 */
package com.telnenia.live;

import static com.telnenia.live.StubServer.launch;
import static com.telnenia.live.StubServer.settle;
import static com.telnenia.live.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.loadstate.HnLoadingLayout;
import com.sun.net.httpserver.HttpServer;
import com.telnenia.live.activity.HnMainActivity;
import com.telnenia.live.activity.videopreview.play.TCVodPlayerActivity;
import com.telnenia.live.biz.home.HnFoundBiz;
import com.telnenia.live.fragment.homevideo.FoundFragment;
import com.telnenia.live.model.HnHomeFoundModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedsTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a fresh server for videos.tsv; a test that restarts it must store the new
        // instance in server so that stopServer stops it.
        server = StubServer.start("src/test/resources/videos.tsv");
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static RecyclerView list(HnMainActivity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    private static BaseQuickAdapter<?, ?> adapter(HnMainActivity activity) {
        return (BaseQuickAdapter<?, ?>) list(activity).getAdapter();
    }

    private static HnLoadingLayout loading(HnMainActivity activity) {
        return activity.findViewById(R.id.loading);
    }

    /**
     * Polls because pages are fetched on a background thread and reach the adapter only through
     * the UI thread.
     */
    private static void waitForItems(HnMainActivity activity, int count) throws InterruptedException {
        waitUntil(() -> adapter(activity).getItemCount() == count);
    }

    /**
     * A finger put down on the feed and lifted dx, dy away.
     */
    private static void drag(HnMainActivity activity, float dx, float dy) {
        // PtrFrameLayout records the DOWN position and acts on UP with the distance travelled; the
        // MOVE is only passed on to its children.
        View frame = activity.findViewById(R.id.ptr_refresh);
        long now = SystemClock.uptimeMillis();
        float x = 100;
        float y = 200;
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private static void scrollTo(HnMainActivity activity, int position) throws InterruptedException {
        list(activity).scrollToPosition(position);
        settle();
    }

    @Test
    public void eachFeedShowsTheFirstPageOfItsType() throws Exception {
        HnMainActivity activity = launch();
        int[] tabs = {R.id.tab_found, R.id.tab_chess, R.id.tab_books, R.id.tab_painting};
        // An empty prefix matches every name, so the Found feed's items are not checked by
        // category.
        String[] names = {"", "Chess", "Books", "Painting"};
        // 4 and 2 are below the page size of 10, so those types fit on one page.
        int[] counts = {10, 10, 4, 2};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            settle();
            waitForItems(activity, counts[i]);
            for (int item = 0; item < counts[i]; item++) {
                String name = ((HnHomeFoundModel.DEntity) adapter(activity).getItem(item)).getCategory_name();
                assertTrue(name, name.startsWith(names[i]));
            }
            // Status 0 means the content, not the empty or no-network text, is shown.
            assertEquals(0, loading(activity).getStatus());
        }
    }

    @Test
    public void pullUpAppendsTheNextPageAndPullDownReplacesTheList() throws Exception {
        HnMainActivity activity = launch();
        waitForItems(activity, 10);
        // Pulled up with the list not at its end, or mostly sideways: no load-more.
        drag(activity, 0, -150);
        scrollTo(activity, 9);
        // A dx of 300 against a dy of 150 is what makes this pull count as mostly sideways, even
        // with the list at its end.
        drag(activity, -300, -150);
        settle();
        assertEquals(10, adapter(activity).getItemCount());

        drag(activity, 0, -150);
        // 10 + 7: the second page is appended after the first.
        waitForItems(activity, 17);
        // Position 11 is the second item of page two.
        assertEquals("Painting 2", ((HnHomeFoundModel.DEntity) adapter(activity).getItem(11)).getCategory_name());

        // Pulled down with the list not at its top: no refresh; at its top: page 1 again.
        drag(activity, 0, 150);
        settle();
        assertEquals(17, adapter(activity).getItemCount());
        scrollTo(activity, 0);
        drag(activity, 0, 150);
        // The reload replaces the 17 items with page one's 10 rather than adding to them.
        waitForItems(activity, 10);
    }

    @Test
    public void aFailedPageIsAskedAgainAndThePlayerGetsEveryPage() throws Exception {
        HnMainActivity activity = launch();
        activity.findViewById(R.id.tab_chess).performClick();
        settle();
        waitForItems(activity, 10);
        scrollTo(activity, 9);
        // With the server down, the next load-more fails, and the failure is expected to show as a
        // toast.
        server.stop(0);
        drag(activity, 0, -150);
        waitUntil(() -> ShadowToast.shownToastCount() > 0);

        server = StubServer.start("src/test/resources/videos.tsv");
        drag(activity, 0, -150);
        // The retry must ask for page two again, which holds a single chess item here: 10 + 1.
        waitForItems(activity, 11);
        scrollTo(activity, 0);
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The player is expected to be started for a result, carrying every loaded item rather
        // than only page one.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        List<?> videos = (List<?>) intent.getSerializableExtra("txlive_info_list");
        assertEquals(11, videos.size());
        // The position extra must point at the tapped item within that list.
        assertEquals(adapter(activity).getItem(0), videos.get(intent.getIntExtra("txlive_info_position", -1)));
    }

    @Test
    public void unreachableAndEmptyFirstPagesShowTheirStatesAndATapReloads() throws Exception {
        // Stopping the server before launch makes the very first request fail.
        server.stop(0);
        HnMainActivity activity = launch();
        waitUntil(() -> loading(activity).getStatus() == 3);
        // The no-network state hides the refresh frame along with the rest of the content.
        assertEquals(View.GONE, activity.findViewById(R.id.ptr_refresh).getVisibility());

        server = StubServer.start("src/test/resources/none.tsv");
        loading(activity).performClick();
        // A tap on the loading layout reloads; none.tsv yields an empty first page, so the status
        // becomes 1.
        waitUntil(() -> loading(activity).getStatus() == 1);

        // The empty-data server is stopped before a server with data is started in its place.
        server.stop(0);
        server = StubServer.start("src/test/resources/videos.tsv");
        loading(activity).performClick();
        waitForItems(activity, 10);
        assertEquals(0, loading(activity).getStatus());
        // With the content shown again, the refresh frame is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ptr_refresh).getVisibility());
    }

    @Test
    public void aRefusalShowsTheServersMessageAndTheEmptyState() throws Exception {
        HnMainActivity activity = launch();
        waitForItems(activity, 10);
        FoundFragment feed = (FoundFragment) activity.getFragmentManager().findFragmentById(R.id.container);
        // A second biz reports to the feed on screen, so what is checked is the fragment's own
        // failure handling.
        HnFoundBiz biz = new HnFoundBiz(activity);
        biz.setBaseRequestStateListener(feed);
        // The stub is expected to refuse page 0; the test asserts the empty state and a toast that
        // starts with the server's message.
        biz.requestHomeFoundList(0, 0);
        waitUntil(() -> loading(activity).getStatus() == 1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("page and pagesize must be numbers"));
    }

    @Test
    public void aTapOpensThePlayerOnceWithinASecond() throws Exception {
        HnMainActivity activity = launch();
        waitForItems(activity, 10);
        HnHomeFoundModel.DEntity item = (HnHomeFoundModel.DEntity) adapter(activity).getItem(1);
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        // A second tap right after the first must start nothing, as the last assertion checks.
        list(activity).findViewHolderForAdapterPosition(2).itemView.performClick();

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(FoundFragment.START_LIVE_PLAY, started.requestCode);
        Intent intent = started.intent;
        assertEquals(TCVodPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(item.getVideo_url(), intent.getStringExtra("play_url"));
        assertTrue(item.getVideo_url().startsWith("http://localhost:"));
        assertEquals(item.getCategory_name(), intent.getStringExtra("pusher_name"));
        assertEquals(item.getUser_avatar(), intent.getStringExtra("pusher_avatar"));
        assertEquals(item.getCover_url(), intent.getStringExtra("cover_pic"));
        // "0" is the type_path the Found feed passes.
        assertEquals("0", intent.getStringExtra("type_path"));
        assertEquals(1, intent.getIntExtra("txlive_info_position", -1));
        assertEquals(10, ((List<?>) intent.getSerializableExtra("txlive_info_list")).size());
        assertNull(shadow.getNextStartedActivityForResult());
    }
}
