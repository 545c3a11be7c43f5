package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Lets through the events that end a session.
 */
public final class SessionEndFilter implements Func1 {
    public static final SessionEndFilter INSTANCE = new SessionEndFilter();

    @Override
    public final Object call(Object value) {
        return MainBaseAct.isSessionEnd((EventType2) value);
    }
}
