/*
 * Click listener on the panel's button bar; each tap calls trackLiveRoomEntry on the panel's
 * actionHandler.
 */
package app.model;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public ActionClickListener(LivePanelView layoutWidgets) {
        this.panel = layoutWidgets;
    }

    private final LivePanelView panel;

    @Override
    public final void onClick(View v) {
        // actionHandler is assigned by LivePanelView.bind, so taps must come after bind.
        this.panel.actionHandler.trackLiveRoomEntry();
    }
}
