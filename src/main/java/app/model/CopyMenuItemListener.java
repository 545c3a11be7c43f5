package app.model;

import android.view.MenuItem;

/**
 * Copies the moment's text; see PopupDialogs.onCopyMomentClicked.
 */
final class CopyMenuItemListener implements MenuItem.OnMenuItemClickListener {
    private final Moment moment;

    public CopyMenuItemListener(final Moment moment) {
        this.moment = moment;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        return PopupDialogs.onCopyMomentClicked(this.moment, item);
    }
}
