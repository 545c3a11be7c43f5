package app.model;

import android.view.View;

/**
 * Buys what the visible page of VipNewUiView sells; see VipNewUiView.onActionClick.
 */
public final class VipActionButtonClickListener implements View.OnClickListener {

    private final VipNewUiView view;

    public VipActionButtonClickListener(final VipNewUiView view) {
        this.view = view;
    }

    @Override
    public final void onClick(final View button) {
        VipNewUiView.onActionClick(this.view, button);
    }
}
