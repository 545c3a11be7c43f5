package app.model;

import android.view.MenuItem;

/**
 * Restores the store's purchases through VipNewUiView.restorePurchases.
 */
public final class RestoreClickListener implements MenuItem.OnMenuItemClickListener {
    private final VipNewUiView view;

    public RestoreClickListener(VipNewUiView view) {
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return VipNewUiView.restorePurchases(this.view);
    }
}
