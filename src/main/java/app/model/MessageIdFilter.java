/*
 * Func1 that keeps one message id and returns MessageAdapter.matchesRowId for that id and each
 * ChatMessage it receives.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

/**
 * ID过滤器
 */
public final class MessageIdFilter implements Func1 {
    private final long messageId;

    public MessageIdFilter(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public final Object call(Object o) {
        return MessagesAct.MessageAdapter.matchesRowId(messageId, (ChatMessage) o);
    }
}
