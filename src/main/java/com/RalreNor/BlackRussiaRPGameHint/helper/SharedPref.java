/*
 * Every instance opens the same private "settings" file, so a value saved by one screen is read by
 * a SharedPref made later in another.
 */
package com.RalreNor.BlackRussiaRPGameHint.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values: the list step ("index"), the hint flag ("guide"), the text size and
 * the night mode.
 */
public class SharedPref {

    private static final String NIGHT_MODE = "NightMode";

    private final SharedPreferences mySharedPref;

    public SharedPref(Context context) {
        mySharedPref = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public void SaveInt(String key, int value) {
        // apply() writes to disk in the background but updates memory at once, so an immediate
        // LoadInt sees the new value.
        mySharedPref.edit().putInt(key, value).apply();
    }

    /**
     * Returns -1 when nothing is saved under the key; MainActivity reads that as the first launch.
     */
    public int LoadInt(String key) {
        return mySharedPref.getInt(key, -1);
    }

    public void setNightModeState(boolean state) {
        mySharedPref.edit().putBoolean(NIGHT_MODE, state).apply();
    }

    public boolean loadNightModeState() {
        // This is false until first set, so the light theme is the default.
        return mySharedPref.getBoolean(NIGHT_MODE, false);
    }
}
