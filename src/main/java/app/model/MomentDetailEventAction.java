/*
 * Subscriber adapter: keeps the MomentDetailAct it was built with and casts each emission to
 * EventType2 before the static call, so a value of any other type fails with ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailAct;

/**
 * Forwards each EventType2 to the activity's static onPlayerState.
 */
public final class MomentDetailEventAction implements Action1 {
    private final MomentDetailAct activity;

    public MomentDetailEventAction(final MomentDetailAct activity) {
        this.activity = activity;
    }

    public final void call(final Object value) {
        MomentDetailAct.onPlayerState(this.activity, (EventType2)value);
    }
}
