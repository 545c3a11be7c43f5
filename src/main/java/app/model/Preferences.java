package app.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's store of flags by key, kept in one SharedPreferences file; the video players use it
 * to remember which video urls were already played and cached.
 */
public final class Preferences {

    private static final String FILE = "putong_flags";
    private static Preferences instance;

    private final SharedPreferences prefs;

    private Preferences(Context context) {
        this.prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences(PutongApp.application);
        }
        return instance;
    }

    public static Preferences get() {
        return getInstance();
    }

    /** Whether the profile's badge entry was turned on (key "badge_entry"). */
    public final boolean hasBadgeEntry() {
        return getBoolean("badge_entry");
    }

    public final boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public final void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
