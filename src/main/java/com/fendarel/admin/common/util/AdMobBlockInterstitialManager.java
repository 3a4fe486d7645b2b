/*
 * Lazily created singleton that preloads one AdMob interstitial on the application context and
 * shows it on demand. Two flags hold its state: loading is raised by load() and lowered by the
 * load result callbacks, and adReady is raised only when a load succeeds. show() takes the ready
 * ad and stores the caller's callback, which the ad listener calls when the ad is closed.
 * FacebookInterstitialManager calls load() on this class when its own ad fails, so this ad waits
 * in reserve.
 */
package com.fendarel.admin.common.util;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fendarel.admin.RouterApplication;
import com.zennora.adsdk.util.AdLogger;

public class AdMobBlockInterstitialManager {

    private static AdMobBlockInterstitialManager instance;

    private InterstitialAd interstitialAd;

    private Callback listener;

    /**
     * True from a load request until its success or failure callback; load() checks it so that
     * overlapping requests are not sent.
     */
    private boolean loading;
    private boolean adReady;

    private AdMobBlockInterstitialManager() {
        loading = false;
        adReady = false;
        interstitialAd = new InterstitialAd(RouterApplication.getInstance());
        interstitialAd.setAdUnitId("YOUR_ADMOB_BLOCK_AD_UNIT_ID_1");
        setupListener();
    }

    /**
     * The constructor reads RouterApplication.getInstance(), so the application object must exist
     * before the first call.
     */
    public static AdMobBlockInterstitialManager getInstance() {
        if(instance == null) {
            instance = new AdMobBlockInterstitialManager();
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
                // A closed ad cannot be shown again; load() has to be called before another show()
                // can do anything.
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
        // Clearing adReady before showing turns a second show() into a no-op until a new ad loads.
        // When no ad is ready, the callback is not stored and is never called.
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

        // An ad that is already waiting is kept rather than replaced by a new request.
        if(adReady) {
            return;
        }

        if(!loading) {
            loading = true;
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            } catch (Exception e) {
                // Resets both flags after a synchronous throw so that a later load() call can try
                // again.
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
