/*
 * Click listener on the panel's content view; each tap calls actionHandler.onActionClick.
 */
package app.model;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {

    public ToggleClickListener(LivePanelView layoutWidgets) {
        this.panel = layoutWidgets;
    }

    private final LivePanelView panel;

    @Override
    public final void onClick(View v) {
        this.panel.actionHandler.onActionClick();
    }
}
