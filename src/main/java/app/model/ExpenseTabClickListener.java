/*
 * Click listener that switches its LivePanelController to tab 1 through setTab(1, true) on every
 * click, whichever view was clicked.
 */
package app.model;

import android.view.View;

public final class ExpenseTabClickListener implements View.OnClickListener {
    private final LivePanelController panel;

    public ExpenseTabClickListener(LivePanelController panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        this.panel.setTab(1, true);
    }
}
