package com.hn.library;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the library's utilities (preferences, toasts).
 */
public class HnBaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
