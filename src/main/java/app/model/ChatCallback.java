/*
 * Handles the dialog's negative action by asking the hosting MessagesAct to send a rejection for
 * the captured request message's id.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

final class ChatCallback
    implements VoidCallback2 {

    private final WechatContactView owner;
    private final ChatMessage message;

    public ChatCallback(WechatContactView owner, ChatMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void call() {
        ((MessagesAct) owner.getContext()).sendContactRejection(message.id);
    }
}
