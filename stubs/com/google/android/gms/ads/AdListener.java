package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdListener, which no registry here serves. Each event does nothing until
 * overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
