/*
 * Menu item listener for the block entry. A click passes the current blocked flag, the toggle
 * action and the activity to UserMenus.confirmAndRun. That method runs the action at once when the
 * user is blocked and otherwise asks for confirmation first. Its true result consumes the click.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.app.Act;

final class ConfirmMenuListener implements MenuItem.OnMenuItemClickListener {

    private final boolean blocked;

    private final VoidCallback2 action;

    private final Act act;


    public ConfirmMenuListener(final boolean blocked,
                               final VoidCallback2 action,
                               final Act act) {
        this.blocked = blocked;
        this.action = action;
        this.act = act;
    }


    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        return UserMenus.confirmAndRun(
            this.blocked,
            this.action,
            this.act,
            item
        );
    }
}
