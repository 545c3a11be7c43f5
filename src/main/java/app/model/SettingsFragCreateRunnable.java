/*
 * Runnable bound to one SettingsFrag; each run calls SettingsFrag.createViews with it, so that
 * work can be posted or deferred.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragCreateRunnable implements Runnable {

    private final SettingsFrag settingsFrag;


    public SettingsFragCreateRunnable(SettingsFrag settingsFrag)
    {
        this.settingsFrag = settingsFrag;
    }


    @Override
    public final void run()
    {
        SettingsFrag.createViews(settingsFrag);
    }
}
