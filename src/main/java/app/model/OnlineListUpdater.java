/*
 * Callback that replaces the panel's refreshHelper items with each received list and notifies it;
 * TabPresenter.init subscribes it to the stream built from model.members.
 */
package app.model;

import java.util.ArrayList;

import app.model.dWB;

final class OnlineListUpdater implements dWB {
    private final LivePanelController panel;

    public OnlineListUpdater(LivePanelController panel) {
        this.panel = panel;
    }

    @Override
    public final void call(Object list) {
        LivePanelController panel = this.panel;
        ArrayList users = (ArrayList) list;
        // Before the panel is inited the list is dropped, and unlike ExpenseListUpdater neither
        // pendingReset nor the empty view is touched.
        if (panel.inited) {
            UserListAdapter refreshHelper = panel.refreshHelper;
            refreshHelper.items.clear();
            refreshHelper.items.addAll(users);
            refreshHelper.notifyDataSetChanged();
        }
    }
}
