/*
 * A Runnable that calls MessagesAct.focusInputWithText with the activity and the keyword string
 * captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActKeywordRunnable implements Runnable
{
    private final MessagesAct activity;
    private final String keyword;

    public MessagesActKeywordRunnable(MessagesAct activity1, String s) {
        activity = activity1;
        keyword = s;
    }

    public final void run() {
        MessagesAct.focusInputWithText(activity, keyword);
    }


}
