package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Maps a session to the location updates.
 */
public final class dip implements Func1 {
    public static final dip iCw = new dip();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.locationUpdates((UserSession) argument);
    }
}
