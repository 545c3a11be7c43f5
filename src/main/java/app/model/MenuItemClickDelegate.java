package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.app.Act;

/**
 * Menu click listener that passes a captured activity, key and callback, followed by the clicked
 * item, to PopupDialogs.onReportItemClicked.
 */
final class MenuItemClickDelegate implements MenuItem.OnMenuItemClickListener {
    private final Act activity;
    private final String key;
    private final VoidCallback2 onDone;

    public MenuItemClickDelegate(final Act activity, final String key, final VoidCallback2 onDone) {
        this.activity = activity;
        this.key = key;
        this.onDone = onDone;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        // Returning true tells Android that the click was handled; the value comes straight from
        // PopupDialogs.
        return PopupDialogs.onReportItemClicked(this.activity, this.key, this.onDone, menuItem);
    }
}
