/*
 * Handles a menu item click by passing the captured activity, key and moment, plus the clicked
 * item, to PopupDialogs.onMomentMenuItem; its boolean becomes the listener's answer on whether the
 * click was consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.app.Act;

final class ActMenuItemListener implements MenuItem.OnMenuItemClickListener {
    private final Act activity;
    private final String key;
    private final Moment moment;

    public ActMenuItemListener(Act activity, String key, Moment moment) {
        this.activity = activity;
        this.key = key;
        this.moment = moment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return PopupDialogs.onMomentMenuItem(activity, key, moment, item);
    }
}
