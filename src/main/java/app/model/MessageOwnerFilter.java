package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct.MessagesAct$1;

public final class MessageOwnerFilter implements Func1 {
    private final MessagesAct$1 owner;

    @Override
    public final Object call(Object o) {
        MessagesAct$1 owner = this.owner;
        // True only for messages whose rowId equals the outer activity's conversationId2; input
        // must be ChatMessage.
        return ((ChatMessage) o).rowId == owner.this$0.conversationId2;
    }

    public MessageOwnerFilter(MessagesAct$1 owner) {
        this.owner = owner;
    }
}
