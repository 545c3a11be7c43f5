/*
 * VoidCallback2 that calls setTitle directly on the held MessagesAct with the title captured at
 * construction, rather than going through a static helper.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class SetTitleAction implements VoidCallback2 {

    private final MessagesAct activity;
    private final String title;

    public SetTitleAction(MessagesAct activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final void call() {
        activity.setTitle(title);
    }
}
