package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Audience Network's interstitial, which cannot run here. It makes no network call.
 * A load reports on the main looper that there is no fill, unless a test has called
 * setFillForTest(true); then it reports the ad loaded. Showing a loaded ad reports it displayed
 * and then dismissed, as a user closing it would.
 */
public class InterstitialAd implements Ad {

    private static boolean fill = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Only tests call this.
     */
    public static void setFillForTest(boolean fill) {
        InterstitialAd.fill = fill;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (loaded) {
                    listener.onAdLoaded(InterstitialAd.this);
                } else {
                    listener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    /**
     * Returns nothing, unlike the real show(), which returns a boolean.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialDisplayed(InterstitialAd.this);
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
    }

    public void destroy() {
        loaded = false;
    }
}
