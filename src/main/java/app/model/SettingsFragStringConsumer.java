/*
 * Action1 bound to one SettingsFrag; it casts each value to String and passes both to
 * SettingsFrag.showMessage, so non-String values fail the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragStringConsumer implements Action1 {

    private final SettingsFrag settingsFrag;


    public SettingsFragStringConsumer(SettingsFrag settingsFrag)
    {
        this.settingsFrag = settingsFrag;
    }


    @Override
    public final void call(Object argument)
    {
        SettingsFrag.showMessage(settingsFrag, (String) argument);
    }
}
