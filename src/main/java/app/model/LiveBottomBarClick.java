/*
 * Click listener that hides the control panel's bottom bar; LiveControlView attaches it to the
 * status layout's header.
 */
package app.model;

import android.view.View;

final class LiveBottomBarClick implements View.OnClickListener {
    private final LiveControlView view;

    @Override
    public final void onClick(View clicked) {
        view.controlPanel.bottomBar().setVisible(false);
    }

    public LiveBottomBarClick(LiveControlView view) {
        this.view = view;
    }
}
