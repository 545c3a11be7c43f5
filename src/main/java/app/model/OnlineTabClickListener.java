/*
 * Click listener that switches its LivePanelController to tab 0 through setTab(0, true) on every
 * click, whichever view was clicked.
 */
package app.model;

import android.view.View;

public final class OnlineTabClickListener implements View.OnClickListener {
    private final LivePanelController panel;

    public OnlineTabClickListener(LivePanelController panel2) {
        this.panel = panel2;
    }

    @Override
    public final void onClick(View view) {
        this.panel.setTab(0, true);
    }
}
