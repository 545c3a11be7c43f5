package app.model;

import android.view.MenuItem;

/**
 * Opens the VIP notice page through VipNewUiView.openInform.
 */
public final class InformItemClickListener implements MenuItem.OnMenuItemClickListener {
    private final VipNewUiView view;

    public InformItemClickListener(VipNewUiView view) {
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return VipNewUiView.openInform(this.view);
    }
}
