/*
 * Click listener on the panel's handle view; each tap calls actionHandler.trackLiveRoomEntry, the
 * same call the button bar makes.
 */
package app.model;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    public ConfirmClickListener(LivePanelView layoutWidgets) {
        this.panel = layoutWidgets;
    }

    private final LivePanelView panel;

    @Override
    public final void onClick(View v) {
        this.panel.actionHandler.trackLiveRoomEntry();
    }
}
