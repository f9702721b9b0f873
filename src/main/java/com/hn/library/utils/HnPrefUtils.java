/*
 * Reads string preferences through the context that HnBaseApplication stores in onCreate, so it
 * must not be called before the application is created.
 */
package com.hn.library.utils;

import android.preference.PreferenceManager;

import com.hn.library.HnBaseApplication;

/**
 * The app's default shared preferences.
 */
public class HnPrefUtils {
    public static String getString(String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(HnBaseApplication.getContext()).getString(key, defValue);
    }
}
