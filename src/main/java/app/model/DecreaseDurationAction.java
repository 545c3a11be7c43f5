/*
 * Stateless dWz whose call forwards to the static MessagesAct.decreaseDuration; one shared
 * INSTANCE serves every caller.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class DecreaseDurationAction implements dWz {

    public static final DecreaseDurationAction INSTANCE = new DecreaseDurationAction();

    @Override
    public final void call() {
        MessagesAct.decreaseDuration();
    }
}
