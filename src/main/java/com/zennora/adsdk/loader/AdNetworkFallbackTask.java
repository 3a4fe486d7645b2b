/*
 * Loads an AdMob interstitial for the request and shows it as soon as it is loaded. The request's
 * listener hears onStart before loading, then onFailed if the load fails, or onComplete when the
 * shown ad is closed.
 */
package com.zennora.adsdk.loader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.zennora.adsdk.AdRequest;
import com.zennora.adsdk.util.AdLogger;

/**
 * This shows an AdMob interstitial as soon as it is loaded. The request's id is the ad unit.
 */
public class AdNetworkFallbackTask extends AdNetworkTask {

    @Override
    public void run(AdRequest request) {
        // The fully qualified name keeps the SDK's own listener apart from the imported AdMob one.
        final com.zennora.adsdk.listener.AdListener listener = request.getListener();
        final InterstitialAd interstitialAd = new InterstitialAd(request.getSlot().getContext());
        interstitialAd.setAdUnitId(request.getId());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdLogger.debug("AdNetworkFallbackTask load onError : " + errorCode);
                listener.onFailed();
            }

            @Override
            public void onAdClosed() {
                listener.onComplete();
            }
        });
        AdLogger.debug("AdNetworkFallbackTask load : " + request.getId());
        // onStart is called before loadAd, so it always comes before the failure or completion
        // callback.
        listener.onStart();
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
}
