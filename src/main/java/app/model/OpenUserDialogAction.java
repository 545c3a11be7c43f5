/*
 * dWz bound to one MessagesAct; each call passes that activity to the static
 * MessagesAct.openUserDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class OpenUserDialogAction implements dWz {

    private final MessagesAct activity;

    public OpenUserDialogAction(MessagesAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        MessagesAct.openUserDialog(activity);
    }
}
