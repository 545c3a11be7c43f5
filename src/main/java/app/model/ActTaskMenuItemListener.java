/*
 * Menu click handler that sends the captured activity, user profile and callback, plus the clicked
 * item, to PopupDialogs.onBlockUserClicked, and returns that method's boolean, which tells Android
 * whether the click was consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.app.Act;

final class ActTaskMenuItemListener implements MenuItem.OnMenuItemClickListener {
    private final Act activity;
    private final UserProfile7 user;
    private final VoidCallback2 callback;

    public ActTaskMenuItemListener(Act activity,
                                   UserProfile7 user,
                                   VoidCallback2 callback) {
        this.activity = activity;
        this.user = user;
        this.callback = callback;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return PopupDialogs.onBlockUserClicked(activity, user,
                callback, item);
    }
}
