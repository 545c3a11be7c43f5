/*
 * Stateless VoidCallback2 whose call forwards to the static MessagesAct.onStreamPause; one shared
 * INSTANCE serves every caller.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class StreamPauseAction implements VoidCallback2 {

    public static final StreamPauseAction INSTANCE = new StreamPauseAction();

    @Override
    public final void call() {
        MessagesAct.onStreamPause();
    }
}
