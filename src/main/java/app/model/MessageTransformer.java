/*
 * Stateless singleton Func1 that returns MessageAdapter.isNotFromSelf for each ChatMessage it
 * receives.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessageTransformer implements Func1 {
    public static final MessageTransformer INSTANCE = new MessageTransformer();

    @Override
    public final Object call(Object o) {
        return MessagesAct.MessageAdapter.isNotFromSelf((ChatMessage) o);
    }
}
