package app.model;

import android.content.Intent;

/**
 * The home-screen shortcuts that the app asks the launcher to pin.
 */
public final class Shortcuts {
    private Shortcuts() {
    }

    /** A shortcut to pin: the intent it opens, its icon resource and its label. */
    public static final class ShortcutRequest {
        public final Intent mIntent;
        public final int iconRes;
        public final String label;

        public ShortcutRequest(Intent intent, int iconRes, String label) {
            this.mIntent = intent;
            this.iconRes = iconRes;
            this.label = label;
        }
    }
}
