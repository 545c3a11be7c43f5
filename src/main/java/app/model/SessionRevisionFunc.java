package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Maps a session to its revision.
 */
public final class SessionRevisionFunc implements Func1 {
    public static final SessionRevisionFunc iCo = new SessionRevisionFunc();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.getRevision((UserSession) argument);
    }
}
