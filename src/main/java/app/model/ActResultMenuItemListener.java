/*
 * On a menu item click, hands the captured activity and ResultCallable4, plus the item, to
 * PopupDialogs.onResultMenuItem; its return value decides whether Android treats the click as
 * consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.app.Act;

final class ActResultMenuItemListener implements MenuItem.OnMenuItemClickListener {
    private final Act activity;
    private final ResultCallable4 callable;

    public ActResultMenuItemListener(Act activity, ResultCallable4 callable) {
        this.activity = activity;
        this.callable = callable;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return PopupDialogs.onResultMenuItem(activity, callable, item);
    }
}
