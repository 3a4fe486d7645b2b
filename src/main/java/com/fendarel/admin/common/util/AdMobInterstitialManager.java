/*
 * Lazily created singleton wrapping one AdMob interstitial, whose caller hears about each stage of
 * a load through a three-method Callback. load(callback) stores the callback and starts a request.
 * The SDK listener then reports success or failure and, later, dismissal to that same callback
 * while keeping the loading and adReady flags current. show() passes straight to the SDK and does
 * not check adReady. adReady stays true until onAdClosed clears it.
 */
package com.fendarel.admin.common.util;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fendarel.admin.RouterApplication;
import com.zennora.adsdk.util.AdLogger;

public class AdMobInterstitialManager {

    private static AdMobInterstitialManager instance;

    private InterstitialAd interstitialAd;

    /**
     * Replaced on each load() that actually starts a request, and shared by the load, failure and
     * dismiss notifications.
     */
    private Callback listener;

    private boolean loading;
    private boolean adReady;

    private AdMobInterstitialManager() {
        loading = false;
        adReady = false;
        interstitialAd = new InterstitialAd(RouterApplication.getInstance());
        interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        setupListener();
    }

    public static AdMobInterstitialManager getInstance() {
        if(instance == null) {
            instance = new AdMobInterstitialManager();
        }
        return instance;
    }

    private void setupListener() {
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                AdLogger.debug("InterstitialAdManager onAdLoaded success");
                loading = false;
                adReady = true;
                // onLoaded goes to the callback passed to the load() call that started this
                // request.
                if(listener != null) {
                    listener.onLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdLogger.debug("InterstitialAdManager load onError : " + errorCode);
                loading = false;
                adReady = false;
                if(listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                // Dismissal clears readiness; a new load(callback) is needed before another ad can
                // be shown.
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

    /**
     * No readiness check is made here, and adReady is not changed until the ad is closed.
     */
    public void show() {
        interstitialAd.show();
    }

    public boolean isAdReady() {
        return adReady;
    }

    public void load(Callback callback) {
        // While a request is in flight, the whole call is skipped: the new callback is not stored
        // and the earlier one still receives the result. There is no adReady check, so a call made
        // after a success starts another request.
        if(!loading) {
            loading = true;
            this.listener = callback;
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            } catch (Exception e) {
                loading = false;
                adReady = false;
                // A synchronous failure is reported to the callback just stored by this call, the
                // same one the listener would otherwise notify.
                listener.onFailed();
                AdLogger.error(Log.getStackTraceString(e));
            }
        }
    }

    public interface Callback {
        void onLoaded();
        void onFailed();
        void onDismissed();
    }
}
