/*
 * Cycles the panel state on header clicks: 2 goes to 4, and after that 4 and 5 alternate.
 */
package app.model;

import android.view.View;

final class PanelExpandClickListener implements View.OnClickListener {

    private final ExpandablePanel panel;

    PanelExpandClickListener(final ExpandablePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(final View view) {
        // Clicks do nothing in state 1, or when a callback exists and canDismiss returns true; any
        // other state, such as 6, is left as is but is still reported again.
        if (panel.state != 1) {
            if (panel.callback == null || !panel.callback.canDismiss()) {
                if (!panel.userToggled) {
                    panel.userToggled = true;
                }
                switch (panel.state) {
                    case 2:
                        panel.state = 4;
                        break;
                    case 4:
                        panel.state = 5;
                        break;
                    case 5:
                        panel.state = 4;
                        break;
                }
                panel.updateViewsForState();
            }
        }
    }

}
