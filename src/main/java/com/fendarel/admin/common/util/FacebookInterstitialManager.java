/*
 * Lazily created singleton that preloads a Facebook Audience Network interstitial, shows it on
 * demand and drops it once it is more than three hours old. load() first checks the age of any
 * held ad, then starts a request only when no ad is ready and none is in flight. A load error or a
 * thrown loadAd both start AdMobBlockInterstitialManager.load(), so a reserve ad is fetched. The
 * age check runs only inside load(), so isAdReady() and show() can still use an older ad if load()
 * has not been called since it expired.
 */
package com.fendarel.admin.common.util;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fendarel.admin.RouterApplication;

public class FacebookInterstitialManager {

    private static FacebookInterstitialManager instance;

    private InterstitialAd interstitialAd;

    private Callback listener;

    private boolean loading;
    private boolean adReady;
    /**
     * Wall-clock time of the last successful load, read only by releaseIfExpired and only while
     * adReady is true; it is 0 before any load.
     */
    private long loadedAt;

    private FacebookInterstitialManager() {
        loading = false;
        adReady = false;
        loadedAt = 0;
        // The placement id string is passed as given to the SDK constructor.
        interstitialAd = new InterstitialAd(RouterApplication.getInstance(), "YOUR_FB_PLACEMENT_ID_1");
        setupListener();
    }

    public static FacebookInterstitialManager getInstance() {
        if(instance == null) {
            instance = new FacebookInterstitialManager();
        }
        return instance;
    }

    private void setupListener() {
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                loading = false;
                adReady = false;
                // Facebook 광고 로딩 실패시 AdMob 차단 광고 preload 실행
                AdMobBlockInterstitialManager.getInstance().load();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loading = false;
                adReady = true;
                // Stamps the load time that the three-hour expiry is measured from.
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
                // After dismissal the ad is spent, and load() must run again to refill it.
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
        // When adReady is false nothing is shown and the callback is discarded without being
        // called.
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

        // Runs before the adReady check so that a stale ad is dropped here and replaced by the
        // request below, rather than kept.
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
                // AdMob 차단 광고 preload 실행
                AdMobBlockInterstitialManager.getInstance().load();
            }
        }
    }

    // loadedAt로 부터 3시간 이상 지날 경우 destory 시켜주기
    private void releaseIfExpired() {

        if(!adReady) {
            return;
        }

        // 3 * 3,600,000 ms = 10,800,000 ms, or three hours; the int product fits well within range
        // before widening to long.
        final long EXPIRE_TIME = 3 * 3600000;

        // The comparison is strict, so an ad exactly three hours old is kept. Example: loadedAt
        // 1,000 and now 10,801,001 give 10,800,001 > 10,800,000, so the ad is destroyed.
        if((System.currentTimeMillis() - loadedAt) > EXPIRE_TIME) {
            if (interstitialAd != null) {
                // The same InterstitialAd object is kept and is used by the loadAd call that
                // load() makes right after.
                interstitialAd.destroy();
            }
            adReady = false;
        }

    }

    public interface Callback {
        void onDismissed();
    }



}
