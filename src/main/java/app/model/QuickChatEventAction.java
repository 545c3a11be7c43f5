package app.model;

import com.p1.mobile.putong.newui.messages.ConversationsTabFrag;

/**
 * Each page event of the conversations tab, for logging the quick-chat button it shows.
 */
public final class QuickChatEventAction implements Action1<EventType2> {
    private final ConversationsTabFrag frag;

    public QuickChatEventAction(ConversationsTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(EventType2 event) {
        ConversationsTabFrag.logQuickChatClick(this.frag, event);
    }
}
