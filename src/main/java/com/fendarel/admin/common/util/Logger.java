/*
 * Static wrapper around android.util.Log that writes only after configure() turns debugging on,
 * using a shared tag that defaults to "WiFiYou". Null or empty messages are dropped before the
 * flag is checked. The settings are static, so one configure() call affects every later log call
 * in the process.
 */
package com.fendarel.admin.common.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * class for logging.
 */
public class Logger {

    private static boolean debugEnabled = false;
    private static String tag = "WiFiYou";

    /**
     * Replaces both the flag and the tag for all later calls; passing false silences debug and
     * error output alike.
     */
    public static void configure(boolean enabled, String tag) {
        Logger.debugEnabled = enabled;
        Logger.tag = tag;
    }

    public static void debug(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        if (Logger.debugEnabled) {
            Log.d(Logger.tag, message);
        }
    }

    public static void error(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Logger.debugEnabled) {
            Log.e(Logger.tag, message);
        }
    }

    /**
     * The throwable is logged only when the message is non-empty; a throwable with an empty
     * message is dropped.
     */
    public static void errorWithThrowable(String message, Throwable throwable) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        if (Logger.debugEnabled) {
            Log.e(Logger.tag, message, throwable);
        }
    }
}
