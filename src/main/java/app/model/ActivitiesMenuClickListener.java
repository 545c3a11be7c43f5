/*
 * Routes menu item clicks to MomentActivitiesAct's static onMenuItemClick for the activity
 * captured at construction.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.ui.moments.MomentActivitiesAct;

public final class ActivitiesMenuClickListener implements MenuItem.OnMenuItemClickListener {
    private final MomentActivitiesAct activity;

    public ActivitiesMenuClickListener(MomentActivitiesAct momentActivitiesAct) {
        this.activity = momentActivitiesAct;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The returned boolean tells the menu whether the click was handled.
        return MomentActivitiesAct.onMenuItemClick(this.activity, menuItem);
    }
}
