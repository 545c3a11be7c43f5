package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Maps a session to its location setting.
 */
public final class din implements Func1 {
    public static final din iCz = new din();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.getLocation((UserSession) argument);
    }
}
