/*
 * Reports a click on the footer's more button to the panel's callback through onViewSelected;
 * without a callback nothing happens.
 */
package app.model;

import android.view.View;

final class PanelMoreClickListener implements View.OnClickListener {

    private final ExpandablePanel panel;

    public PanelMoreClickListener(final ExpandablePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(final View view) {
        if (this.panel.callback != null) {
            this.panel.callback.onViewSelected(view);
        }
    }

}
