/*
 * Action1 bound to one SettingsFrag; it casts each value to Boolean and passes both to
 * SettingsFrag.onToggled, where a null value stays null.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragToggleConsumer implements Action1 {

    private final SettingsFrag settingsFrag;


    public SettingsFragToggleConsumer(SettingsFrag settingsFrag)
    {
        this.settingsFrag = settingsFrag;
    }


    @Override
    public final void call(Object argument)
    {
        SettingsFrag.onToggled(settingsFrag, (Boolean) argument);
    }
}
