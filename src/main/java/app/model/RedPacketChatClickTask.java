/*
 * Callback that opens a chat with the captured user by passing the adapter's fragment and the
 * user's id to RedPacketFrag.openChat.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.RedPacketFrag;

final class RedPacketChatClickTask implements VoidCallback2 {
    private final RedPacketFrag.RedPacketAdapter adapter;
    private final UserProfile7 user;

    public RedPacketChatClickTask(RedPacketFrag.RedPacketAdapter adapter, UserProfile7 user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public final void call() {
        RedPacketFrag.openChat(this.adapter.fragment, this.user.id);
    }
}
