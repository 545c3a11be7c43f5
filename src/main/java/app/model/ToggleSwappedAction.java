/*
 * dWz bound to one MessagesAct; each call passes that activity to the static
 * MessagesAct.toggleSwapped.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class ToggleSwappedAction implements dWz {

    private final MessagesAct activity;

    public ToggleSwappedAction(MessagesAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        MessagesAct.toggleSwapped(activity);
    }
}
