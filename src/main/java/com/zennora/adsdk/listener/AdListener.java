package com.zennora.adsdk.listener;

/**
 * This hears how one ad request goes: it starts, then it fails or completes.
 */
public interface AdListener {

    /**
     * This is called once per attempt, before the network starts loading.
     */
    void onStart();

    void onFailed();

    void onComplete();
}
