/*
 * Opens the page picked from a chat message's page menu in the host's web panel.
 */
package app.model;

import android.view.View;

import java.util.List;

final class ChatMenuItemListener implements Dialog2.ListItemCallback {
    private final LiveChatInputBar bar;
    private final List items;

    public ChatMenuItemListener(LiveChatInputBar bar, List list) {
        this.bar = bar;
        this.items = list;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int i, CharSequence charSequence) {
        // Index i matches items because the menu titles are mapped from this same list, in order.
        this.bar.host.getWebPanelHolder().showUrl(((PageInfo) this.items.get(i)).url);
    }
}
