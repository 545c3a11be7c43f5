/*
 * Stateless singleton that casts each value to Result and passes it to
 * SettingsFragOld.onFacebookLogout.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFragOld;

public final class LegacySettingsCallback implements Action1 {
    public static final LegacySettingsCallback INSTANCE = new LegacySettingsCallback();

    @Override
    public final void call(Object value) {
        SettingsFragOld.onFacebookLogout((Result) value);
    }
}
