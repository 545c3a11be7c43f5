package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Maps a session to its location setting.
 */
public final class SessionLocationFunc implements Func1 {
    public static final SessionLocationFunc iCz = new SessionLocationFunc();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.getLocation((UserSession) argument);
    }
}
