/*
 * Handles a chat click on a red-packet list entry. Unless RedPacketFrag reports a double click, it
 * logs the chat-button event and asks the adapter to load the user's detail. It passes a
 * RedPacketChatClickTask as the callback, which opens a chat with that user.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.RedPacketFrag;

public final class RedPacketChatClickConsumer implements Action1 {
    private final RedPacketFrag.RedPacketAdapter adapter;

    public RedPacketChatClickConsumer(RedPacketFrag.RedPacketAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void call(Object obj) {
        UserProfile7 profile = (UserProfile7) obj;
        if (!RedPacketFrag.isDoubleClick()) {
            PutongApp.EventTracker.track(false, "redpackets_list.chat_button.click", false, new Object[0]);
            this.adapter.loadDetail(profile, new RedPacketChatClickTask(this.adapter, profile));
        }
    }
}
