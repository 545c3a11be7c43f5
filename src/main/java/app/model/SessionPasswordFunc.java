package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Maps a session to its password.
 */
public final class SessionPasswordFunc implements Func1 {
    public static final SessionPasswordFunc iCI = new SessionPasswordFunc();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.getPassword((UserSession) argument);
    }
}
