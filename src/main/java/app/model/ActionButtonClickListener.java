/*
 * Reports a click on the panel's action button to the panel's callback through onViewShown,
 * passing the clicked view; with no callback set the click does nothing.
 */
package app.model;

import android.view.View;

public final class ActionButtonClickListener implements View.OnClickListener {

    private final ExpandablePanel panel;

    public ActionButtonClickListener(final ExpandablePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(final View view) {
        if (this.panel.callback != null) {
            this.panel.callback.onViewShown(view);
        }
    }

}
