package com.telnenia.live;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telnenia.live.activity.HnMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android would, on Robolectric, against the stub server with the data in stubs/;
 * lets the first feed load, prints the texts on screen and saves target/launcher.png. Not part of
 * the test run; the README says how to start it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HnAppLauncher {
    @Test
    public void launch() throws Exception {
        HttpServer server = StubServer.start("stubs/videos.tsv");
        try {
            HnMainActivity activity = StubServer.launch();
            RecyclerView feed = activity.findViewById(R.id.recyclerview);
            StubServer.waitUntil(() -> feed.getAdapter().getItemCount() > 0);
            // The covers come on their own threads.
            StubServer.settle();
            View window = activity.getWindow().getDecorView();
            printTexts(window);
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/launcher.png");
        } finally {
            server.stop(0);
        }
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
