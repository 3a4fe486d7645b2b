/*
 * Lazily created singleton with the same load and show cycle as AdMobBlockInterstitialManager, but
 * with its own ad unit and its own loading and adReady flags, so the two reserve ads never affect
 * each other. load() raises loading, the SDK listener sets adReady on success, and show() consumes
 * the ad and stores the callback that onAdClosed later calls. FacebookInterstitialManagerAlt calls
 * load() here when its ad fails to load.
 */
package com.fendarel.admin.common.util;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fendarel.admin.RouterApplication;
import com.zennora.adsdk.util.AdLogger;

public class AdMobBlockInterstitialManagerAlt {

    private static AdMobBlockInterstitialManagerAlt instance;

    private InterstitialAd interstitialAd;

    private Callback listener;

    /**
     * Set by load() and cleared by either result callback; while it is true, further load() calls
     * send nothing.
     */
    private boolean loading;
    private boolean adReady;

    private AdMobBlockInterstitialManagerAlt() {
        loading = false;
        adReady = false;
        interstitialAd = new InterstitialAd(RouterApplication.getInstance());
        interstitialAd.setAdUnitId("YOUR_ADMOB_BLOCK_AD_UNIT_ID_2");
        setupListener();
    }

    /**
     * The application instance from RouterApplication must already exist, because the constructor
     * passes it to the SDK.
     */
    public static AdMobBlockInterstitialManagerAlt getInstance() {
        if(instance == null) {
            instance = new AdMobBlockInterstitialManagerAlt();
        }
        return instance;
    }

    private void setupListener() {
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                AdLogger.debug("InterstitialBlockAdManager onAdLoaded success");
                loading = false;
                adReady = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdLogger.debug("InterstitialBlockAdManager load onError : " + errorCode);
                loading = false;
                adReady = false;
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                // Once closed, the ad is spent, so only a fresh load() can make show() work again.
                adReady = false;
                if(listener != null) {
                    listener.onDismissed();
                }
            }

            @Override
            public void onAdLeftApplication() {

            }

        });
    }

    public void show(Callback callback) {
        // When no ad is ready this does nothing, and the callback passed in is dropped without
        // being called.
        if(adReady) {
            this.listener = callback;
            adReady = false;
            interstitialAd.show();
        }
    }

    public boolean isAdReady() {
        return adReady;
    }

    public void load() {

        // A loaded ad is kept; no second request replaces it.
        if(adReady) {
            return;
        }

        if(!loading) {
            loading = true;
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            } catch (Exception e) {
                // Both flags are cleared when loadAd throws, so the next load() call retries
                // instead of waiting for a callback that will not come.
                loading = false;
                adReady = false;
                AdLogger.error(Log.getStackTraceString(e));
            }
        }
    }

    public interface Callback {
        void onDismissed();
    }
}
