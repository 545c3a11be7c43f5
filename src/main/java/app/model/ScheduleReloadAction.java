/*
 * VoidCallback2 that captures a MessagesAct and a conversation id at construction; each call
 * passes both, unchanged, to the static MessagesAct.scheduleReload.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class ScheduleReloadAction implements VoidCallback2 {

    private final MessagesAct activity;
    private final String conversationId;

    public ScheduleReloadAction(MessagesAct activity, String conversationId) {
        this.activity = activity;
        this.conversationId = conversationId;
    }

    @Override
    public final void call() {
        MessagesAct.scheduleReload(activity, conversationId);
    }
}
