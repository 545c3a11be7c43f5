/*
 * ResultCallable4 bound to one SettingsFragOld; each call returns what
 * SettingsFragOld.buildSignoutRequest builds for it, with nothing cached between calls.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFragOld;

public final class SettingsFragOldValueSupplier implements ResultCallable4 {

    private final SettingsFragOld settingsFragOld;


    public SettingsFragOldValueSupplier(SettingsFragOld settingsFragOld)
    {
        this.settingsFragOld = settingsFragOld;
    }


    @Override
    public final Object call()
    {
        return SettingsFragOld.buildSignoutRequest(settingsFragOld);
    }
}
