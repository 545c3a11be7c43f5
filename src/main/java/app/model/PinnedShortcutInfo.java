package app.model;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.graphics.drawable.IconCompat;

/**
 * A shortcut to pin, holding the support library's ShortcutInfoCompat; If builds it (ˏ the icon,
 * ʽ the label, ˊ the intent, ˊﾟ the shortcut).
 */
final class PinnedShortcutInfo {
    final ShortcutInfoCompat info;

    PinnedShortcutInfo(ShortcutInfoCompat info) {
        this.info = info;
    }

    static final class If {
        private final ShortcutInfoCompat.Builder builder;

        If(Context context, String id) {
            this.builder = new ShortcutInfoCompat.Builder(context, id);
        }

        If ˏ(IconCompat icon) {
            builder.setIcon(icon);
            return this;
        }

        If ʽ(CharSequence label) {
            builder.setShortLabel(label);
            return this;
        }

        If ˊ(Intent intent) {
            builder.setIntent(intent);
            return this;
        }

        PinnedShortcutInfo ˊﾟ() {
            return new PinnedShortcutInfo(builder.build());
        }
    }
}
