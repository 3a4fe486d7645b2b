package com.zennora.adsdk.util;

import android.util.Log;

/**
 * The ad SDK's logging, under its own tag.
 */
public class AdLogger {

    /**
     * The tests read this tag to see which networks were tried.
     */
    private static final String TAG = "AdSdk";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
