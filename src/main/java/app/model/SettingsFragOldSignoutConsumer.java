package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFragOld;

/**
 * Passes the logout result on to onSignedOut. Holds no state, so one shared instance is reused.
 */
public final class SettingsFragOldSignoutConsumer implements Action1 {

    public static final SettingsFragOldSignoutConsumer INSTANCE = new SettingsFragOldSignoutConsumer();

    @Override
    public final void call(Object result)
    {
        SettingsFragOld.onSignedOut((Result) result);
    }
}
