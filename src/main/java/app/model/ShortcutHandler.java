package app.model;

import android.content.Context;

/**
 * Pins a shortcut to the launcher's home screen.
 */
interface ShortcutHandler {
    void addShortcut(Context context, Shortcuts.ShortcutRequest shortcutRequest);
}
