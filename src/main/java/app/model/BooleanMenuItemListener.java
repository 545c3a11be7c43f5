/*
 * Menu click handler whose flag, callback and activity are fixed when it is built; each click
 * sends them in that order, with the item, to PopupDialogs.onBooleanMenuItem, and its boolean
 * tells Android whether the click was handled.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.app.Act;

final class BooleanMenuItemListener implements MenuItem.OnMenuItemClickListener {
    private final boolean flag;
    private final VoidCallback2 callback;
    private final Act activity;

    public BooleanMenuItemListener(boolean flag,
                                   VoidCallback2 callback, Act activity) {
        this.flag = flag;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return PopupDialogs.onBooleanMenuItem(flag, callback,
                activity, item);
    }
}
