/*
 * Menu click handler that passes the captured Moment and the clicked item to
 * PopupDialogs.onCopyMomentClicked and returns its consumed flag.
 */
package app.model;

import android.view.MenuItem;

final class MenuItemListener implements MenuItem.OnMenuItemClickListener {
    private final Moment moment;

    public MenuItemListener(Moment moment) {
        this.moment = moment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return PopupDialogs.onCopyMomentClicked(moment, item);
    }
}
