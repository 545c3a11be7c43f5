package app.model;

import android.content.Context;
import android.content.IntentSender;
import android.support.v4.content.pm.ShortcutManagerCompat;

/**
 * Pinned shortcuts through the support library's ShortcutManagerCompat.
 */
final class ShortcutSupport {
    private ShortcutSupport() {
    }

    static boolean isSupported(Context context) {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context);
    }

    static boolean requestPinShortcut(Context context, PinnedShortcutInfo shortcut, IntentSender callback) {
        return ShortcutManagerCompat.requestPinShortcut(context, shortcut.info, callback);
    }
}
