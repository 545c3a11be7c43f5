/*
 * Click listener that swaps the panel's dialog for the host's detail dialog.
 */
package app.model;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener {
    private final LivePanelController panel;

    public PopupClickListener(LivePanelController panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        // Dismisses only a dialog that exists and is showing; the detail dialog is shown in every
        // case, including a null panel dialog.
        if (!(this.panel.dialog == null || !this.panel.dialog.isShowing())) {
            this.panel.dialog.dismiss();
        }
        this.panel.liveHost.detailDialog().show();
    }
}
