/*
 * Callback on leaderboardDone, subscribed in TabPresenter.init, that updates the panel's empty
 * view from onlineAdapter's count, or sets pendingReset when the panel is not inited yet.
 */
package app.model;

import app.model.dWB;

final class TabInitCallback implements dWB {
    private final TabPresenter tab;

    public TabInitCallback(TabPresenter tab) {
        this.tab = tab;
    }

    @Override
    public final void call(Object membersList) {
        LivePanelController panel = this.tab.host;
        boolean z = panel.inited;
        boolean z2 = true;
        if (!z) {
            panel.pendingReset = true;
            return;
        }
        // z2 starts true, so the empty view shows exactly when onlineAdapter has 0 items; a count
        // of 3 hides it.
        if (panel.onlineAdapter.getCount() != 0) {
            z2 = false;
        }
        panel.setEmptyVisible(z2);
    }
}
