/*
 * Debug logging, passed straight to android.util.Log.d with the given tag.
 */
package com.hn.library.utils;

import android.util.Log;

public class HnLogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
