/*
 * Menu-item listener that forwards each click, with its captured activity, to
 * SettingsFilterAct.onMenuItemClick. It returns that result, which tells the menu whether the
 * click was consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.ui.settings.filter.SettingsFilterAct;

public final class FilterMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    private final SettingsFilterAct activity;

    public FilterMenuItemClickListener(final SettingsFilterAct activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        return SettingsFilterAct.onMenuItemClick(activity, item);
    }
}
