/*
 * A Runnable that calls MessagesAct.handleDelayed with the activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActRunnable implements Runnable
{
    private final MessagesAct activity;

    public MessagesActRunnable(MessagesAct activity1) {
        activity = activity1;
    }

    public final void run() {
        MessagesAct.handleDelayed(activity);
    }


}
