/*
 * Lazily created singleton holding a second Facebook Audience Network interstitial, with its own
 * placement and state apart from FacebookInterstitialManager. load() first expires an ad held for
 * more than three hours, then requests a new one only when none is ready or loading. When loading
 * fails through the error callback or a thrown loadAd, it starts
 * AdMobBlockInterstitialManagerAlt.load() as the reserve. show() consumes the ready ad and stores
 * the callback that dismissal invokes.
 */
package com.fendarel.admin.common.util;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fendarel.admin.RouterApplication;

public class FacebookInterstitialManagerAlt {

    private static FacebookInterstitialManagerAlt instance;

    private InterstitialAd interstitialAd;

    private Callback listener;

    private boolean loading;
    private boolean adReady;
    /**
     * Time in milliseconds of the last successful load; 0 until then, and releaseIfExpired reads
     * it only while an ad is ready.
     */
    private long loadedAt;

    private FacebookInterstitialManagerAlt() {
        loading = false;
        adReady = false;
        loadedAt = 0;
        interstitialAd = new InterstitialAd(RouterApplication.getInstance(), "YOUR_FB_PLACEMENT_ID_2");
        setupListener();
    }

    public static FacebookInterstitialManagerAlt getInstance() {
        if(instance == null) {
            instance = new FacebookInterstitialManagerAlt();
        }
        return instance;
    }

    private void setupListener() {
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                loading = false;
                adReady = false;

                //두번째 Facebook 광고 로딩 실패시 AdMob 차단 광고 preload 실행
                AdMobBlockInterstitialManagerAlt.getInstance().load();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loading = false;
                adReady = true;
                // The three-hour lifetime checked in releaseIfExpired starts from this moment.
                loadedAt = System.currentTimeMillis();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // A dismissed ad cannot be reused, so readiness drops until load() succeeds again.
                adReady = false;
                if(listener != null) {
                    listener.onDismissed();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    public void show(Callback callback) {
        // Does nothing when no ad is ready; the callback is then neither stored nor called.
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

        // Expiry must be checked first, or the adReady test below would keep an old ad forever.
        releaseIfExpired();

        if(adReady) {
            return;
        }

        if(!loading) {
            loading = true;
            try {
                interstitialAd.loadAd();
            } catch (Exception e) {
                loading = false;
                adReady = false;
                // A thrown loadAd gets the same reserve request as the onError path, after both
                // flags are reset so later retries can run.
                AdMobBlockInterstitialManagerAlt.getInstance().load();
            }
        }
    }

    // loadedAt로 부터 3시간 이상 지날 경우 destory 시켜주기
    private void releaseIfExpired() {

        if(!adReady) {
            return;
        }

        // 3 × 3,600,000 = 10,800,000 ms, three hours, computed in int and then stored as a long.
        final long EXPIRE_TIME = 3 * 3600000;

        // The ad expires only when strictly older: an age of 10,800,000 ms is kept, while
        // 10,800,001 ms destroys it.
        if((System.currentTimeMillis() - loadedAt) > EXPIRE_TIME) {
            if (interstitialAd != null) {
                // The destroyed object stays in the field and is loaded again by the load() call
                // that triggered this check.
                interstitialAd.destroy();
            }
            adReady = false;
        }

    }

    public interface Callback {
        void onDismissed();
    }



}
