/*
 * VoidCallback2 bound to one MessagesAct; each call passes that activity to the static
 * MessagesAct.recallLastMessage, with no other state.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class RecallLastMessageAction implements VoidCallback2 {

    private final MessagesAct activity;

    public RecallLastMessageAction(MessagesAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        MessagesAct.recallLastMessage(activity);
    }
}
