/*
 * Stateless Action1 with a shared INSTANCE; it casts each value to DefaultHolder and hands it to
 * SettingsFrag.onHolderUpdated, so other types fail the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragHolderUpdateConsumer implements Action1 {
    public static final SettingsFragHolderUpdateConsumer INSTANCE = new SettingsFragHolderUpdateConsumer();


    @Override
    public final void call(Object argument)
    {
        SettingsFrag.onHolderUpdated((DefaultHolder) argument);
    }
}
