/*
 * Runnable bound to one SettingsFrag; each run calls SettingsFrag.onResume with it, so that work
 * can be posted or deferred.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragResumeRunnable implements Runnable {

    private final SettingsFrag settingsFrag;


    public SettingsFragResumeRunnable(SettingsFrag settingsFrag)
    {
        this.settingsFrag = settingsFrag;
    }


    @Override
    public final void run()
    {
        SettingsFrag.onResume(settingsFrag);
    }
}
