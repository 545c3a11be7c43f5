/*
 * Fixes a position at construction and, for each EventType2 received, calls LikersAct.onEventAt
 * with the activity, that position and the event.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersPositionCallback implements Callback1 {
    private final LikersAct activity;
    private final int position;

    public LikersPositionCallback(LikersAct act, int i) {
        activity = act;
        position = i;
    }

    public final void call(Object obj) {
        LikersAct.onEventAt(activity, position, (EventType2) obj);
    }
}
