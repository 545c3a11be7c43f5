/*
 * Runnable bound to one SettingsFrag that calls SettingsFrag.onDetach with it each time it runs,
 * wherever a Runnable is expected.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragDetachRunnable implements Runnable {

    private final SettingsFrag settingsFrag;


    public SettingsFragDetachRunnable(SettingsFrag settingsFrag)
    {
        this.settingsFrag = settingsFrag;
    }


    @Override
    public final void run()
    {
        SettingsFrag.onDetach(settingsFrag);
    }
}
