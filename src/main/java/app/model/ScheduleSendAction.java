/*
 * VoidCallback2 that captures a MessagesAct and a message string at construction; each call passes
 * both to the static MessagesAct.scheduleSend.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class ScheduleSendAction implements VoidCallback2 {

    private final MessagesAct activity;
    private final String message;

    public ScheduleSendAction(MessagesAct activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void call() {
        MessagesAct.scheduleSend(activity, message);
    }
}
