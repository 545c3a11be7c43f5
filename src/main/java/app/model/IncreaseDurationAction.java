/*
 * Stateless dWz whose call forwards to the static MessagesAct.increaseDuration; one shared
 * INSTANCE serves every caller.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class IncreaseDurationAction implements dWz {

    public static final IncreaseDurationAction INSTANCE = new IncreaseDurationAction();

    @Override
    public final void call() {
        MessagesAct.increaseDuration();
    }
}
