package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Adds the session that ended to the total time.
 */
public final class SessionTimeAction implements Action1 {
    private final MainBaseAct act;

    public SessionTimeAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainBaseAct.accumulateSessionTime(act, (EventType2) value);
    }
}
