/*
 * Action1 bound to one SettingsFragOld; each value is cast to Bundle and passed with the fragment
 * to SettingsFragOld.registerSlidingMenu, so a null value arrives as a null Bundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.SettingsFragOld;

public final class SettingsFragOldBundleConsumer implements Action1 {

    private final SettingsFragOld settingsFragOld;


    public SettingsFragOldBundleConsumer(SettingsFragOld settingsFragOld)
    {
        this.settingsFragOld = settingsFragOld;
    }


    @Override
    public final void call(Object state)
    {
        SettingsFragOld.registerSlidingMenu(settingsFragOld, (Bundle) state);
    }
}
