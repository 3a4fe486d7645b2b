/*
 * Loads ads for named slots from a process-wide singleton. init stores the configs and starts
 * Audience Network, plus Mobile Ads when an app id is given. showAd finds the slot's config by
 * name and tries its network list in order through AdNetworkTask requests. When a network fails,
 * the next index is tried; after the last one, or when there is no list, loadFallback requests the
 * config's placement id through AdNetworkFallbackTask. Start and complete events are forwarded to
 * the slot's listener, but failures reach it only from the fallback path. findConfig iterates the
 * stored configs, so init must run before showAd or loadFallback.
 */
package com.zennora.adsdk;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.zennora.adsdk.listener.AdListener;
import com.zennora.adsdk.loader.AdNetworkFallbackTask;
import com.zennora.adsdk.loader.AdNetworkTask;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    private static AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    private List<AdConfig> configs;

    private AdManager() {

    }

    public void init(Context context, String appId, List configs) {
        // The raw list is stored unchecked; findConfig later treats every element as an AdConfig,
        // so an element of another type fails there with ClassCastException.
        this.configs = configs;
        // adn
        AudienceNetworkAds.initialize(context);
        AudienceNetworkAds.isInAdsProcess(context);
        // admob
        if (!TextUtils.isEmpty(appId)) {
            MobileAds.initialize(context, appId);
        }
    }

    public void showAd(final AdSlot adSlot) {
        if (adSlot == null || TextUtils.isEmpty(adSlot.getConfigName())) {
            return;
        }
        final AdConfig config = findConfig(adSlot.getConfigName());
        if (config == null) {
            return;
        }
        loadFromConfig(config, adSlot);
    }

    private void loadFromConfig(AdConfig config, final AdSlot adSlot) {
        // getNetworks is null until addNetwork is first called, so a config with only a placement
        // id goes straight to the fallback.
        if (config.getNetworks() != null && config.getNetworks().size() > 0) {
            requestAdAt(adSlot, config.getNetworks(), 0);
        } else {
            loadFallback(adSlot);
        }
    }

    // Tries the configured networks in order, moving on to the next one on failure
    private void requestAdAt(final AdSlot adSlot, final List<String> networks, final int index) {
        new AdRequest(networks.get(index)).withSlot(adSlot).withListener(new EmptyAdListener() {
            @Override
            public void onStart() {
                super.onStart();
                // Forwarded for every attempt, so a slot whose first networks fail can hear
                // onStart more than once.
                dispatchStart(adSlot);
            }

            @Override
            public void onFailed() {
                // With networks ["a", "b"]: "a" fails at index 0, so next is 1 and "b" is tried;
                // "b" fails, next is 2, which equals the size, so the fallback runs. No
                // dispatchFailed happens here.
                int next = index + 1;
                if (next >= networks.size()) {
                    loadFallback(adSlot);
                    return;
                }
                requestAdAt(adSlot, networks, next);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dispatchComplete(adSlot);
            }
        }).load(AdNetworkTask.class);
    }

    /**
     * Package-private and final. Each of these forwards one event to the slot's listener and
     * ignores slots without one.
     */
    final void dispatchStart(final AdSlot adSlot) {
        if (adSlot.getListener() != null) {
            adSlot.getListener().onStart();
        }
    }

    final void dispatchFailed(final AdSlot adSlot) {
        if (adSlot.getListener() != null) {
            adSlot.getListener().onFailed();
        }
    }

    final void dispatchComplete(final AdSlot adSlot) {
        if (adSlot.getListener() != null) {
            adSlot.getListener().onComplete();
        }
    }

    public void loadFallback(final AdSlot adSlot) {
        // Repeats showAd's checks because this method is public and can be called directly, not
        // only after the networks are exhausted.
        if (adSlot == null || TextUtils.isEmpty(adSlot.getConfigName())) {
            return;
        }
        final AdConfig config = findConfig(adSlot.getConfigName());
        if (config == null) {
            return;
        }
        // With no placement id, nothing is requested and the slot's listener hears of the failure.
        if (!TextUtils.isEmpty(config.getPlacementId())) {
            new AdRequest(config.getPlacementId()).withSlot(adSlot).withListener(new EmptyAdListener() {
                @Override
                public void onStart() {
                    super.onStart();
                    dispatchStart(adSlot);
                }

                @Override
                public void onFailed() {
                    super.onFailed();
                    // This is the only place a request failure reaches the slot's listener.
                    dispatchFailed(adSlot);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    dispatchComplete(adSlot);
                }
            }).load(AdNetworkFallbackTask.class);
        } else {
            dispatchFailed(adSlot);
        }
    }

    private AdConfig findConfig(String name) {
        for (AdConfig config : configs) {
            // Names are compared case-sensitively and the first match wins when names repeat; a
            // config whose name is null throws NullPointerException here.
            if (config.getName().equals(name)) {
                return config;
            }
        }
        return null;
    }

    public static class AdConfig {
        private String name;
        private String placementId;
        private List<String> networks;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getNetworks() {
            return networks;
        }

        /**
         * Creates the list lazily, so getNetworks returns null rather than an empty list until the
         * first add.
         */
        public void addNetwork(String network) {
            if (networks == null) {
                networks = new ArrayList<>();
            }
            networks.add(network);
        }

        public String getPlacementId() {
            return placementId;
        }

        public void setPlacementId(String placementId) {
            this.placementId = placementId;
        }
    }

    /**
     * Inner class with no-op callbacks, so the anonymous listeners above override only what they
     * forward. The super calls they make do nothing.
     */
    class EmptyAdListener implements AdListener {
        @Override
        public void onStart() {

        }

        @Override
        public void onFailed() {

        }

        @Override
        public void onComplete() {

        }
    }
}
