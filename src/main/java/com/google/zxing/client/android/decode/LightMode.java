package com.google.zxing.client.android.decode;

import android.content.SharedPreferences;

/** Whether the torch is on, off, or follows the light sensor while scanning. */
public enum LightMode {
    ON, AUTO, OFF;

    static final String KEY = "preferences_front_light_mode";

    /** The mode the settings hold; OFF when none is set. */
    public static LightMode readPref(SharedPreferences prefs) {
        return valueOf(prefs.getString(KEY, OFF.name()));
    }
}
