package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.app.Act;

/**
 * Menu click listener that passes a captured activity and key, followed by the clicked item, to
 * PopupDialogs.onMenuKeyClicked and returns its consumed flag.
 */
final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    private final Act activity;
    private final String key;

    public MenuItemClickListener(final Act activity, final String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        return PopupDialogs.onMenuKeyClicked(this.activity, this.key, menuItem);
    }
}
