package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.app.Act;

/**
 * Menu click listener that passes a captured activity, UserProfile7 and flag, followed by the
 * clicked item, to PopupDialogs.onProfileMenuClicked.
 */
final class MenuAsqClick implements MenuItem.OnMenuItemClickListener {
    private final Act activity;
    private final UserProfile7 profile;
    private final boolean flag;

    public MenuAsqClick(final Act activity, final UserProfile7 profile, final boolean flag) {
        this.activity = activity;
        this.profile = profile;
        this.flag = flag;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        // The boolean is returned to Android unchanged; true marks the click as consumed.
        return PopupDialogs.onProfileMenuClicked(this.activity, this.profile, this.flag, menuItem);
    }
}
