/*
 * Action1 bound to one SettingsFrag; it casts each emitted error to Throwable and passes both to
 * SettingsFrag.onRefreshError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragRefreshErrorConsumer implements Action1 {

    private final SettingsFrag settingsFrag;


    public SettingsFragRefreshErrorConsumer(SettingsFrag settingsFrag)
    {
        this.settingsFrag = settingsFrag;
    }


    @Override
    public final void call(Object error)
    {
        SettingsFrag.onRefreshError(settingsFrag, (Throwable) error);
    }
}
