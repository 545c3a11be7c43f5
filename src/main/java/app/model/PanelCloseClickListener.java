/*
 * Moves the panel to state 6 and runs its update, which notifies the callback but changes no
 * visibility.
 */
package app.model;

import android.view.View;

final class PanelCloseClickListener implements View.OnClickListener {

    private final ExpandablePanel panel;

    public PanelCloseClickListener(ExpandablePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        panel.state = 6;
        panel.updateViewsForState();
    }
}
