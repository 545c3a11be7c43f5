/*
 * Menu click handler holding a prefix, a key and an activity; each click forwards them, with the
 * item, to PopupDialogs.onNamedMenuItem, whose boolean tells Android whether the click was
 * consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.app.Act;

final class StringMenuItemListener implements MenuItem.OnMenuItemClickListener {
    private final String prefix;
    private final String key;
    private final Act activity;

    public StringMenuItemListener(String prefix, String key, Act activity) {
        this.prefix = prefix;
        this.key = key;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return PopupDialogs.onNamedMenuItem(prefix, key, activity, item);
    }
}
