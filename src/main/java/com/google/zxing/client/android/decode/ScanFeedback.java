package com.google.zxing.client.android.decode;

import android.preference.PreferenceManager;

/** Whether a read code is confirmed by vibration, as the settings ask. */
public final class ScanFeedback {

    static final String KEY_VIBRATE = "preferences_vibrate";

    private final CaptureFrag frag;
    boolean vibrate;

    public ScanFeedback(CaptureFrag frag) {
        this.frag = frag;
    }

    /** Reads the setting again; the screen calls it on every resume. */
    public void updatePrefs() {
        vibrate = PreferenceManager.getDefaultSharedPreferences(frag.getContext()).getBoolean(KEY_VIBRATE, true);
    }

    /** Turns the feedback off until the next updatePrefs. */
    public void close() {
        vibrate = false;
    }
}
