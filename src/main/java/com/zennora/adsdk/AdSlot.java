package com.zennora.adsdk;

import android.content.Context;

import com.zennora.adsdk.listener.AdListener;

/**
 * One place that shows an ad: the Context that shows it, the name of its config and the listener
 * that hears how it goes.
 */
public class AdSlot {

    private Context context;
    private String configName;
    private AdListener listener;

    /**
     * The fields are set only here and there are no setters. The ad networks show the ad through
     * this Context.
     */
    public AdSlot(Context context, String configName, AdListener listener) {
        this.context = context;
        this.configName = configName;
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public String getConfigName() {
        return configName;
    }

    public AdListener getListener() {
        return listener;
    }
}
