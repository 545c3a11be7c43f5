/*
 * Runnable bound to one SettingsFragOld; each run calls SettingsFragOld.signOut with that
 * fragment, at whatever time the runnable is executed.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFragOld;

public final class SettingsFragOldStopRunnable implements Runnable {

    private final SettingsFragOld settingsFragOld;


    public SettingsFragOldStopRunnable(SettingsFragOld settingsFragOld)
    {
        this.settingsFragOld = settingsFragOld;
    }


    @Override
    public final void run()
    {
        SettingsFragOld.signOut(settingsFragOld);
    }
}
