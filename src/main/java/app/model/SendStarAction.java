/*
 * VoidCallback2 bound to one MessagesAct; each call passes that activity to the static
 * MessagesAct.sendStar.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class SendStarAction implements VoidCallback2 {

    private final MessagesAct activity;

    public SendStarAction(MessagesAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        MessagesAct.sendStar(activity);
    }
}
