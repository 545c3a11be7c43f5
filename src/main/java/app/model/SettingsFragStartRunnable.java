/*
 * Runnable bound to one SettingsFrag; each run calls SettingsFrag.onStart with it, whenever the
 * runnable is executed.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragStartRunnable implements Runnable {

    private final SettingsFrag settingsFrag;


    public SettingsFragStartRunnable(SettingsFrag settingsFrag)
    {
        this.settingsFrag = settingsFrag;
    }


    @Override
    public final void run()
    {
        SettingsFrag.onStart(settingsFrag);
    }
}
