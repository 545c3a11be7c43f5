/*
 * Click listener that dismisses the panel controller's gift dialog; that dialog field must be set
 * before any click.
 */
package app.model;

import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener {

    private final LivePanelController panel;

    @Override
    public final void onClick(View button) {
        this.panel.dialog.dismiss();
    }

    public DismissClickListener3(LivePanelController panel) {
        this.panel = panel;
    }
}
