/*
 * Runnable whose run calls MessagesAct.hideGiftTip on the activity given at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesRefreshTask implements Runnable {
    private final MessagesAct activity;

    public MessagesRefreshTask(MessagesAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MessagesAct.hideGiftTip(activity);
    }
}
