/*
 * Action1 bound to one SettingsFrag; it casts each value to GeoPlace and passes both to
 * SettingsFrag.onLocationLoaded, so other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragAccountConsumer implements Action1 {

    private final SettingsFrag settingsFrag;


    public SettingsFragAccountConsumer(SettingsFrag settingsFrag)
    {
        this.settingsFrag = settingsFrag;
    }


    @Override
    public final void call(Object argument)
    {
        SettingsFrag.onLocationLoaded(settingsFrag, (GeoPlace) argument);
    }
}
