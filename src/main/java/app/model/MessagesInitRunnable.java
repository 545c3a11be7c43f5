/*
 * Runnable that captures a MessagesAct and three strings, then passes them to the static
 * MessagesAct.playAnimation when run, using the values fixed at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesInitRunnable implements Runnable {

    private final MessagesAct activity;
    private final String title;
    private final String conversationId;
    private final String targetUserId;

    /**
     * The message argument is stored as title and becomes playAnimation's second argument; the
     * other values keep their constructor order.
     */
    public MessagesInitRunnable(MessagesAct activity, String message, String conversationId, String targetUserId) {
        this.activity = activity;
        this.title = message;
        this.conversationId = conversationId;
        this.targetUserId = targetUserId;
    }

    @Override
    public final void run() {
        MessagesAct.playAnimation(activity, title, conversationId, targetUserId);
    }
}
