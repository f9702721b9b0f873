package com.hn.library.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.hn.library.utils.HnLogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * An image view that shows a picture from a url, fetched off the main thread.
 */
public class FrescoImageView extends ImageView {
    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(final String url) {
        // The url is kept as the tag, so a picture that comes after the view was given another url
        // (a recycled list item) is dropped.
        setTag(url);
        setImageBitmap(null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (url.equals(getTag())) {
                                setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (IOException e) {
                    HnLogUtils.d("FrescoImageView", "no picture at " + url + ": " + e);
                }
            }
        }).start();
    }
}
