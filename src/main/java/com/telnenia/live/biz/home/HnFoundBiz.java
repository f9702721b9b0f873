/*
 * requesting() is called at once on the caller's thread. The fetch and the Gson parse run on a new
 * thread, and answer posts the outcome to the activity's UI thread. The listener must be set
 * before requesting, since it is called without a null check.
 */
package com.telnenia.live.biz.home;

import android.app.Activity;

import com.google.gson.Gson;
import com.hn.library.base.BaseRequestStateListener;
import com.telnenia.live.R;
import com.telnenia.live.model.HnHomeFoundModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks the app's server (R.string.server_url) for the home video list off the main thread and
 * answers the listener on it, under the request name "found_live_list": a refusal with the
 * server's code and message, a server out of reach with state 2.
 */
public class HnFoundBiz {
    private static final String FOUND_LIVE_LIST = "found_live_list";
    private static final int PAGE_SIZE = 10;

    private final Activity mActivity;
    private BaseRequestStateListener mListener;

    public HnFoundBiz(Activity activity) {
        mActivity = activity;
    }

    public void setBaseRequestStateListener(BaseRequestStateListener listener) {
        mListener = listener;
    }

    public void requestHomeFoundList(int page, int type) {
        mListener.requesting();
        // For page 2 and type 0 this gives server_url + "/home/videos?page=2&pagesize=10&type=0".
        final String url = mActivity.getString(R.string.server_url) + "/home/videos?page=" + page
                + "&pagesize=" + PAGE_SIZE + "&type=" + type;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only IOException is caught, so a failure to open or read becomes state 2; the
                // reader is closed once parsing is done.
                try (Reader reader = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
                    answer(new Gson().fromJson(reader, HnHomeFoundModel.class), null);
                } catch (IOException e) {
                    answer(null, e.toString());
                }
            }
        }).start();
    }

    private void answer(final HnHomeFoundModel model, final String error) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model == null) {
                    mListener.requestFail(FOUND_LIVE_LIST, 2, error);
                } else if (model.getC() == 0) {
                    mListener.requestSuccess(FOUND_LIVE_LIST, model.getM(), model);
                } else {
                    mListener.requestFail(FOUND_LIVE_LIST, model.getC(), model.getM());
                }
            }
        });
    }
}
