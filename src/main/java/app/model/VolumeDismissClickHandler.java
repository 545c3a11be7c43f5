/*
 * Hides the volume panel when tapped, then notifies the panel's dismissListener if one is set.
 */
package app.model;

import android.view.View;

final class VolumeDismissClickHandler implements View.OnClickListener {
    private final VolumePanelView panel;

    public VolumeDismissClickHandler(VolumePanelView panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        this.panel.setVisibility(View.GONE);
        if (this.panel.dismissListener != null) {
            this.panel.dismissListener.call();
        }
    }
}
