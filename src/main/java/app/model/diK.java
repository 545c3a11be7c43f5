package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Maps a session to its password.
 */
public final class diK implements Func1 {
    public static final diK iCI = new diK();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.getPassword((UserSession) argument);
    }
}
