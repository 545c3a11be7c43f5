/*
 * VoidCallback2 that, when called, forwards its Act, MenuItem and inner VoidCallback2 to
 * PopupDialogs.lambda$null$54. The inner callback is passed along, not invoked here.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.app.Act;

final class MenuItemRunnable implements VoidCallback2 {
    private final Act act;

    private final MenuItem menuItem;

    private final VoidCallback2 callback;

    public MenuItemRunnable(final Act act, final MenuItem menuItem, final VoidCallback2 callback) {
        this.act = act;
        this.menuItem = menuItem;
        this.callback = callback;
    }

    @Override
    public final void call() {
        PopupDialogs.lambda$null$54(this.act, this.menuItem, this.callback);
    }
}
