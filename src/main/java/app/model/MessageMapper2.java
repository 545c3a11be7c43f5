/*
 * Func1 bound to one MessageAdapter that returns MessageAdapter.isFromPartner for that adapter and
 * each ChatMessage it receives.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessageMapper2 implements Func1 {
    private final MessagesAct.MessageAdapter target;

    public MessageMapper2(MessagesAct.MessageAdapter target) {
        this.target = target;
    }

    @Override
    public final Object call(Object o) {
        return MessagesAct.MessageAdapter.isFromPartner(target, (ChatMessage) o);
    }
}
