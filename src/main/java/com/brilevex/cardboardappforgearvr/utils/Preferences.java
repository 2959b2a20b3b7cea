/*
 * Wraps the private SharedPreferences file "settings", so every instance, and so every screen and
 * test, shares the same values.
 */
package com.brilevex.cardboardappforgearvr.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    private final SharedPreferences prefs;

    public Preferences(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply() writes to disk in the background but updates memory at once, so a getInt that
        // follows sees the new value.
        prefs.edit().putInt(key, value).apply();
    }
}
