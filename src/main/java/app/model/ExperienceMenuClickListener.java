/*
 * Menu item listener bound to one activity that delegates each click to
 * PlacesExperienceAct.onMenuItemClick and returns its boolean, which tells the menu whether the
 * click was consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.ui.home.places.PlacesExperienceAct;

public final class ExperienceMenuClickListener implements MenuItem.OnMenuItemClickListener {
    private final PlacesExperienceAct activity;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return PlacesExperienceAct.onMenuItemClick(activity, item);
    }

    public ExperienceMenuClickListener(PlacesExperienceAct activity) {
        this.activity = activity;
    }
}
