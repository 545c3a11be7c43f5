/*
 * Menu item listener for the message entry on another user's post; it passes the activity and post
 * to UserMenus.openReport, which returns true to consume the click.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.app.Act;

final class MessageMenuListener implements MenuItem.OnMenuItemClickListener {

    private final Act act;

    private final Moment post;

    public MessageMenuListener(final Act act, final Moment post) {
        this.act = act;
        this.post = post;
    }


    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        return UserMenus.openReport(this.act, this.post, item);
    }
}
