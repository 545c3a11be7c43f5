package app.model;

import android.content.Context;
import android.support.v4.graphics.drawable.IconCompat;

/**
 * Shortcut icons, from the support library's IconCompat.
 */
final class ShortcutIcons {
    private ShortcutIcons() {
    }

    static IconCompat fromResource(Context context, int resId) {
        return IconCompat.createWithResource(context, resId);
    }
}
