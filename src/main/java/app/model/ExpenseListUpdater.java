/*
 * Callback that replaces the panel's onlineAdapter contents with each received user list;
 * TabPresenter.init subscribes it to the stream built from model.leaderboard.
 */
package app.model;

import java.util.ArrayList;

import app.model.dWB;

final class ExpenseListUpdater implements dWB {
    private final LivePanelController panel;

    public ExpenseListUpdater(LivePanelController panel) {
        this.panel = panel;
    }

    @Override
    public final void call(Object list) {
        LivePanelController panel = this.panel;
        ArrayList users = (ArrayList) list;
        if (panel.inited) {
            OnlineUserAdapter onlineAdapter = panel.onlineAdapter;
            onlineAdapter.items.clear();
            onlineAdapter.items.addAll(users);
            onlineAdapter.notifyDataSetChanged();
            // The empty view shows only when the adapter holds zero items after the replace.
            panel.setEmptyVisible(panel.onlineAdapter.getCount() == 0);
            return;
        }
        // Before the panel is inited the list is dropped and only pendingReset is set, from
        // CollectionUtils.isNullOrEmpty on that list.
        panel.pendingReset = CollectionUtils.isNullOrEmpty(users);
    }
}
