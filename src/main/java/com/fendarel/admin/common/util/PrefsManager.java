package com.fendarel.admin.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fendarel.admin.RouterApplication;

/**
 * This singleton keeps the app's settings in its SharedPreferences.
 */
public class PrefsManager {

    /**
     * The instance is created on first use. It holds no state of its own, because every call reads
     * the preferences again.
     */
    private static PrefsManager instance;

    private PrefsManager() {
    }

    public static PrefsManager getInstance() {
        if(instance == null) {
            instance = new PrefsManager();
        }
        return instance;
    }

    // The preferences are looked up on each call, so they always belong to the running app.
    private SharedPreferences getPreferences() {
        return RouterApplication.getInstance().getSharedPreferences("router_prefs", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply writes to disk in the background. A read right after the write still sees the new
        // value.
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }
}
