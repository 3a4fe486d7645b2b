package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's set-up, which cannot run here: there is nothing to set up, and
 * no separate ads process.
 */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }

    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
