package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's interstitial, which no registry here serves. It makes no network call.
 * A load reports on the main looper that there is no fill, unless a test has called
 * setFillForTest(true); then it reports the ad loaded. Showing a loaded ad reports it opened and
 * then closed, as a user closing it would.
 */
public class InterstitialAd {

    private static boolean fill = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * Only tests call this.
     */
    public static void setFillForTest(boolean fill) {
        InterstitialAd.fill = fill;
    }

    /**
     * Ignored, unlike AdMob, which throws on loadAd without one.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdOpened();
                listener.onAdClosed();
            }
        });
    }
}
