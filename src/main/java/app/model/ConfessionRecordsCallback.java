/*
 * Adapts a one-argument callback into a call to HeartConfessionRecordsAct.openMatch, passing the
 * activity and two flags captured at construction and casting the delivered value to
 * ConversationState.
 */
package app.model;

import com.p1.mobile.putong.ui.confession.HeartConfessionRecordsAct;

public final class ConfessionRecordsCallback implements Action1 {
    private final HeartConfessionRecordsAct activity;
    private final boolean forceReload;
    private final boolean selected;

    public ConfessionRecordsCallback(final HeartConfessionRecordsAct activity, final boolean forceReload, final boolean selected) {
        super();
        this.activity = activity;
        this.forceReload = forceReload;
        this.selected = selected;
    }

    @Override
    public final void call(final Object o) {
        // A delivered value that is not a ConversationState throws ClassCastException here.
        HeartConfessionRecordsAct.openMatch(this.activity, this.forceReload, this.selected, (ConversationState)o);
    }
}
