package com.fendarel.admin;

import android.app.Application;

/**
 * The running app, which the managers and ToastUtil use as their Context.
 */
public class RouterApplication extends Application {

    /**
     * This is set only in onCreate, so it is null until the app has been created.
     */
    private static RouterApplication instance;

    public static RouterApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
