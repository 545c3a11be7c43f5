/*
 * Stateless Action1 with a shared INSTANCE, forwarding each value cast to Boolean to
 * SettingsFrag.onFlagLoaded; non-Boolean values fail the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragBooleanConsumer implements Action1 {
    public static final SettingsFragBooleanConsumer INSTANCE = new SettingsFragBooleanConsumer();


    @Override
    public final void call(Object argument)
    {
        SettingsFrag.onFlagLoaded((Boolean) argument);
    }
}
