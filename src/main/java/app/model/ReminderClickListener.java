package app.model;

import android.view.MenuItem;

/**
 * Opens the VIP notice page through VipNewUiView.openInform.
 */
public final class ReminderClickListener implements MenuItem.OnMenuItemClickListener {
    private final VipNewUiView view;

    public ReminderClickListener(VipNewUiView view) {
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return VipNewUiView.openInform(this.view);
    }
}
