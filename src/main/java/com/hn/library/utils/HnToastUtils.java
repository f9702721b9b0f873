/*
 * Shows a short toast with the application context that HnBaseApplication keeps, so no activity is
 * needed.
 */
package com.hn.library.utils;

import android.widget.Toast;

import com.hn.library.HnBaseApplication;

public class HnToastUtils {
    public static void showToastShort(String msg) {
        Toast.makeText(HnBaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
