/*
 * Stateless dWz whose call forwards to the static MessagesAct.toggleDuration; one shared INSTANCE
 * serves every caller.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class ToggleDurationAction implements dWz {

    public static final ToggleDurationAction INSTANCE = new ToggleDurationAction();

    @Override
    public final void call() {
        MessagesAct.toggleDuration();
    }
}
