/*
 * Reports a click on the toggle button inside the detail group to the panel's callback through
 * onViewHidden, when a callback is set.
 */
package app.model;

import android.view.View;

final class PanelToggleClickListener implements View.OnClickListener {

    private final ExpandablePanel panel;

    public PanelToggleClickListener(final ExpandablePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(final View view) {
        if (this.panel.callback != null) {
            this.panel.callback.onViewHidden(view);
        }
    }

}
