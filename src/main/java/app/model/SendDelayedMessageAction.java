/*
 * VoidCallback2 that captures a MessagesAct and a message string at construction; each call passes
 * both, unchanged, to the static MessagesAct.sendDelayedMessage.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class SendDelayedMessageAction implements VoidCallback2 {

    private final MessagesAct activity;
    private final String message;

    public SendDelayedMessageAction(MessagesAct activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void call() {
        MessagesAct.sendDelayedMessage(activity, message);
    }
}
