package com.telnenia.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.telnenia.live.activity.HnMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubserver.HomeVideoServer;

/**
 * Starts the stub server where the app's server setting points, and launches the app.
 */
public final class StubServer {
    public static HttpServer start(String dataFile) throws IOException {
        Uri server = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        return HomeVideoServer.start(server.getPort(), Paths.get(dataFile));
    }

    public static HnMainActivity launch() {
        return Robolectric.buildActivity(HnMainActivity.class).setup().get();
    }

    /**
     * Runs the main looper until the condition holds, for at most 5 s.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs the main looper for a while, so an answer that should not come has had time to.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
