/*
 * A callback that, when run, calls MessagesAct.refreshGiftProgress with the activity captured at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActCallAction
    implements VoidCallback2
{

    public MessagesActCallAction(MessagesAct activity1) {
        activity = activity1;
    }

    public final void call() {
        MessagesAct.refreshGiftProgress(activity);
    }

    private final MessagesAct activity;
}
