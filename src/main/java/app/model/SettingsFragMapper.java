/*
 * Stateless Func1 with a shared INSTANCE that maps a DatingSetting through SettingsFrag.mapSetting
 * and returns that result.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragMapper implements Func1 {
    public static final SettingsFragMapper INSTANCE = new SettingsFragMapper();


    @Override
    public final Object call(Object argument)
    {
        return SettingsFrag.mapSetting((DatingSetting) argument);
    }
}
