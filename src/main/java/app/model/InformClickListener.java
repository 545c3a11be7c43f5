package app.model;

import android.view.MenuItem;

/**
 * Opens the VIP notice page through VipNewUiView.openInform.
 */
public final class InformClickListener implements MenuItem.OnMenuItemClickListener {
    private final VipNewUiView view;

    public InformClickListener(VipNewUiView view) {
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return VipNewUiView.openInform(this.view);
    }
}
