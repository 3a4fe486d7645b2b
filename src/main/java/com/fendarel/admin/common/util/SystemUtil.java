/*
 * Holds an install-location enum and returns the device API level from Build.VERSION.SDK_INT.
 */
package com.fendarel.admin.common.util;

import android.os.Build;

public class SystemUtil {

    public enum InstallOption {
        AUTO, EXTERNAL, INTERNAL, ERROR
    }

    private static int cachedInt;
    private static String cachedString;

    public static int getSdkVersion() {

        return Build.VERSION.SDK_INT;
    }

}
