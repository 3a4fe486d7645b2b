/*
 * Robolectric tests for the interstitial managers and AdManager. Each network's setFillForTest
 * switch decides whether its loads fill, and idle runs the queued main-looper work before each
 * assertion. The events list records callbacks in order, so a test checks both which callbacks
 * fired and their sequence. Because the managers are singletons, each test first clears their
 * instance fields by reflection. Afterwards both switches go back to no fill, so one test's
 * settings never carry into the next.
 */
package com.fendarel.admin.common.util;

import android.os.Looper;

import com.zennora.adsdk.AdManager;
import com.zennora.adsdk.AdSlot;
import com.zennora.adsdk.listener.AdListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Shared by the recorder listener and the inline callbacks. JUnit creates a new test object
     * for each test, so the list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void newManagers() throws Exception {
        for (Class<?> manager : Arrays.asList(FacebookInterstitialManager.class, FacebookInterstitialManagerAlt.class,
                AdMobBlockInterstitialManager.class, AdMobBlockInterstitialManagerAlt.class,
                AdMobInterstitialManager.class)) {
            // The field is looked up by the name instance on each class, so renaming it in any
            // manager breaks this setup. Setting a static field takes null as its target object.
            java.lang.reflect.Field instance = manager.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @After
    public void noFill() {
        com.facebook.ads.InterstitialAd.setFillForTest(false);
        com.google.android.gms.ads.InterstitialAd.setFillForTest(false);
    }

    private void idle() {
        // Runs the main-looper tasks that are due, so callbacks posted by a load or show have
        // fired before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AdListener recorder() {
        // Every AdSlot gets a fresh recorder, but all recorders write to the same events list.
        return new AdListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onFailed() {
                events.add("failed");
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        };
    }

    @Test
    public void facebookFailureLoadsItsBlockFallback() {
        // Only AdMob fills here. The Audience Network load fails, and the assertions expect that
        // failure to leave the block manager's AdMob ad ready instead.
        com.google.android.gms.ads.InterstitialAd.setFillForTest(true);
        FacebookInterstitialManager.getInstance().load();
        idle();
        assertFalse(FacebookInterstitialManager.getInstance().isAdReady());
        assertTrue(AdMobBlockInterstitialManager.getInstance().isAdReady());

        // Showing uses up the ad: after dismissal the callback has fired once and isAdReady is
        // false.
        AdMobBlockInterstitialManager.getInstance().show(new AdMobBlockInterstitialManager.Callback() {
            @Override
            public void onDismissed() {
                events.add("dismissed");
            }
        });
        idle();
        assertEquals(Arrays.asList("dismissed"), events);
        assertFalse(AdMobBlockInterstitialManager.getInstance().isAdReady());
    }

    @Test
    public void altPairKeepsItsOwnState() {
        // The Alt pair is checked against the base pair, to show that a ready ad in one pair never
        // marks the other pair ready.
        com.google.android.gms.ads.InterstitialAd.setFillForTest(true);
        FacebookInterstitialManagerAlt.getInstance().load();
        idle();
        assertTrue(AdMobBlockInterstitialManagerAlt.getInstance().isAdReady());
        assertFalse(AdMobBlockInterstitialManager.getInstance().isAdReady());

        // With Audience Network filling too, the second load makes the Alt Facebook manager ready
        // itself, while the base one stays empty.
        com.facebook.ads.InterstitialAd.setFillForTest(true);
        FacebookInterstitialManagerAlt.getInstance().load();
        idle();
        assertTrue(FacebookInterstitialManagerAlt.getInstance().isAdReady());
        assertFalse(FacebookInterstitialManager.getInstance().isAdReady());
        FacebookInterstitialManagerAlt.getInstance().show(new FacebookInterstitialManagerAlt.Callback() {
            @Override
            public void onDismissed() {
                events.add("dismissed");
            }
        });
        idle();
        assertEquals(Arrays.asList("dismissed"), events);
    }

    @Test
    public void adMobManagerReportsLoadFailureAndDismissal() {
        AdMobInterstitialManager.Callback callback = new AdMobInterstitialManager.Callback() {
            @Override
            public void onLoaded() {
                events.add("loaded");
            }

            @Override
            public void onFailed() {
                events.add("failed");
            }

            @Override
            public void onDismissed() {
                events.add("dismissed");
            }
        };
        // The first load runs with no fill and reports failed. The second load, with AdMob
        // filling, reports loaded. The same callback later hears dismissed after show.
        AdMobInterstitialManager.getInstance().load(callback);
        idle();
        com.google.android.gms.ads.InterstitialAd.setFillForTest(true);
        AdMobInterstitialManager.getInstance().load(callback);
        idle();
        assertTrue(AdMobInterstitialManager.getInstance().isAdReady());
        // show takes no callback here; dismissal goes to the callback given to the last load.
        AdMobInterstitialManager.getInstance().show();
        idle();
        assertEquals(Arrays.asList("failed", "loaded", "dismissed"), events);
        assertFalse(AdMobInterstitialManager.getInstance().isAdReady());
    }

    @Test
    @Config(instrumentedPackages = "com.fendarel.admin.common.util") // so the managers read Robolectric's clock
    public void showWithNothingReadyDoesNothingAndAnExpiredAdIsReloaded() {
        // With nothing loaded, show neither shows an ad nor calls onDismissed, so events stays
        // empty.
        FacebookInterstitialManager.getInstance().show(new FacebookInterstitialManager.Callback() {
            @Override
            public void onDismissed() {
                events.add("dismissed");
            }
        });
        idle();
        assertTrue(events.isEmpty());

        com.facebook.ads.InterstitialAd.setFillForTest(true);
        FacebookInterstitialManager.getInstance().load();
        idle();
        assertTrue(FacebookInterstitialManager.getInstance().isAdReady());
        // Advancing three hours and one second makes the loaded ad count as expired. The next load
        // drops it at once, so isAdReady is false before idle and true again once the reload
        // fills.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3).plusSeconds(1));
        FacebookInterstitialManager.getInstance().load();
        assertFalse(FacebookInterstitialManager.getInstance().isAdReady());
        idle();
        assertTrue(FacebookInterstitialManager.getInstance().isAdReady());
    }

    @Test
    public void adManagerTriesEachNetworkThenThePlacement() {
        // main lists two network ids and a placement; no-placement has one network and no
        // placement, to cover that case.
        AdManager.AdConfig config = new AdManager.AdConfig();
        config.setName("main");
        config.addNetwork("network-a");
        config.addNetwork("network-b");
        config.setPlacementId("placement");
        AdManager.AdConfig noPlacement = new AdManager.AdConfig();
        noPlacement.setName("no-placement");
        noPlacement.addNetwork("network-a");
        AdManager.getInstance().init(RuntimeEnvironment.getApplication(), "app-id", Arrays.asList(config, noPlacement));

        AdManager.getInstance().showAd(new AdSlot(RuntimeEnvironment.getApplication(), "main", recorder()));
        idle();
        List<String> loads = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdSdk")) {
            if (item.msg.contains(" load : ")) {
                loads.add(item.msg);
            }
        }
        // The logs show AdManager trying each network id in the order added with AdNetworkTask,
        // then the placement with AdNetworkFallbackTask, while neither network fills.
        assertEquals(Arrays.asList("AdNetworkTask load : network-a", "AdNetworkTask load : network-b",
                "AdNetworkFallbackTask load : placement"), loads);
        // Each attempt's task calls onStart, but failed is heard only once, after the last
        // attempt.
        assertEquals(Arrays.asList("start", "start", "start", "failed"), events);

        events.clear();
        AdManager.getInstance().showAd(new AdSlot(RuntimeEnvironment.getApplication(), "no-placement", recorder()));
        idle();
        // Without a placement the chain ends after its single network: one start, then one failed.
        assertEquals(Arrays.asList("start", "failed"), events);

        events.clear();
        // Once Audience Network fills, the first network succeeds and no fallback is tried, so
        // complete directly follows the single start.
        com.facebook.ads.InterstitialAd.setFillForTest(true);
        AdManager.getInstance().showAd(new AdSlot(RuntimeEnvironment.getApplication(), "main", recorder()));
        idle();
        assertEquals(Arrays.asList("start", "complete"), events);

        events.clear();
        // An unknown config name and a null slot are both ignored, with no listener call and no
        // exception.
        AdManager.getInstance().showAd(new AdSlot(RuntimeEnvironment.getApplication(), "unknown", recorder()));
        AdManager.getInstance().showAd(null);
        idle();
        assertTrue(events.isEmpty());
    }
}
