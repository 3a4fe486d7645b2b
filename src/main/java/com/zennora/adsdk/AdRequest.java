/*
 * Carries an ad id, a slot and a listener to the task class that does the loading. The with
 * methods return this so they can be chained before load. load builds a fresh task by reflection
 * on each call and passes this request to its run.
 */
package com.zennora.adsdk;

import android.util.Log;

import com.zennora.adsdk.listener.AdListener;
import com.zennora.adsdk.loader.AdNetworkTask;
import com.zennora.adsdk.util.AdLogger;

/**
 * One request for an ad by its id, for a slot. The task that load is given runs it.
 */
public class AdRequest {

    private String id;
    private AdSlot slot;
    private AdListener listener;

    public AdRequest(String id) {
        this.id = id;
    }

    public AdRequest withSlot(AdSlot slot) {
        this.slot = slot;
        return this;
    }

    public AdRequest withListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public String getId() {
        return id;
    }

    public AdSlot getSlot() {
        return slot;
    }

    public AdListener getListener() {
        return listener;
    }

    public void load(Class<? extends AdNetworkTask> taskClass) {
        try {
            taskClass.newInstance().run(this);
        } catch (InstantiationException | IllegalAccessException e) {
            AdLogger.error(Log.getStackTraceString(e));
            // A task class that can't be instantiated this way is reported as a failure, so the
            // listener has to be set before load.
            listener.onFailed();
        }
    }
}
