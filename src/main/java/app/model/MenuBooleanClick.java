package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.app.Act;

/**
 * Menu click listener that passes a captured activity, key, flag and callback, followed by the
 * clicked item, to PopupDialogs.onReportUserClicked.
 */
final class MenuBooleanClick implements MenuItem.OnMenuItemClickListener {
    private final Act activity;
    private final String key;
    private final boolean flag;
    private final VoidCallback2 onSuccess;

    public MenuBooleanClick(final Act activity, final String key, final boolean flag, final VoidCallback2 onSuccess) {
        this.activity = activity;
        this.key = key;
        this.flag = flag;
        this.onSuccess = onSuccess;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        // Android treats a true return as a consumed click, so the result of PopupDialogs decides
        // whether the click propagates further.
        return PopupDialogs.onReportUserClicked(this.activity, this.key, this.flag, this.onSuccess, menuItem);
    }
}
