/*
 * VoidCallback2 bound to one SettingsFragOld; each call invokes
 * SettingsFragOld.unregisterSlidingMenu with that fragment and takes no arguments of its own.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFragOld;

public final class SettingsFragOldCallAction implements VoidCallback2 {

    private final SettingsFragOld settingsFragOld;


    public SettingsFragOldCallAction(SettingsFragOld settingsFragOld)
    {
        this.settingsFragOld = settingsFragOld;
    }


    @Override
    public final void call()
    {
        SettingsFragOld.unregisterSlidingMenu(settingsFragOld);
    }
}
