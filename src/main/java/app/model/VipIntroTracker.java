package app.model;

import android.content.Context;

/**
 * Keeps which VIP intro cards the user has seen, so that each one shows only once on this device.
 */
public final class VipIntroTracker {

    private static final String PREFS = "vip_intro";

    public final void markShown(VipIntro.Type type) {
        if (type != null) {
            prefs().edit().putBoolean(type.name(), true).apply();
        }
    }

    public final boolean isShown(VipIntro.Type type) {
        return prefs().getBoolean(type.name(), false);
    }

    private static android.content.SharedPreferences prefs() {
        return PutongApp.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
