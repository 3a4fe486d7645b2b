/*
 * Loads an Audience Network interstitial for the request's id and shows it when it loads. The
 * request's listener hears onStart first, then onFailed or onComplete. AdRequest.load creates this
 * class, or a subclass that overrides run, by reflection.
 */
package com.zennora.adsdk.loader;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zennora.adsdk.AdRequest;
import com.zennora.adsdk.listener.AdListener;
import com.zennora.adsdk.util.AdLogger;

/**
 * This shows an Audience Network interstitial for the request's id as soon as it is loaded.
 */
public class AdNetworkTask {

    public void run(AdRequest request) {
        final AdListener listener = request.getListener();
        final InterstitialAd interstitialAd = new InterstitialAd(request.getSlot().getContext(), request.getId());
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                AdLogger.debug("AdNetworkTask load onError : " + adError.getErrorMessage());
                // The ad is destroyed at both end points, error and dismissal, before the listener
                // hears the outcome.
                interstitialAd.destroy();
                listener.onFailed();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            // Clicks, display and impressions are not passed on; the SDK listener only hears
            // start, failure and completion.
            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.destroy();
                listener.onComplete();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        AdLogger.debug("AdNetworkTask load : " + request.getId());
        listener.onStart();
        interstitialAd.loadAd();
    }
}
