/*
 * Click listener that shows the control panel's bottom bar again; LiveControlView attaches it to
 * the status layout's footer.
 */
package app.model;

import android.view.View;

final class LiveBottomBarClick2 implements View.OnClickListener {
    private final LiveControlView view;

    @Override
    public final void onClick(View clicked) {
        view.controlPanel.bottomBar().setVisible(true);
    }

    public LiveBottomBarClick2(LiveControlView view) {
        this.view = view;
    }
}
