package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

/**
 * Adds up the session time each time the app goes to the background.
 */
public final class SessionTimeCallback implements Action1 {

    private final NewMainBaseAct act;

    public SessionTimeCallback(NewMainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        NewMainBaseAct.accumulateSessionTime(act, (EventType2) value);
    }
}
