/*
 * Stateless Action1 with a shared INSTANCE; it casts each value to DefaultHolder and hands it to
 * SettingsFrag.onHolderLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragHolderConsumer implements Action1 {
    public static final SettingsFragHolderConsumer INSTANCE = new SettingsFragHolderConsumer();


    @Override
    public final void call(Object argument)
    {
        SettingsFrag.onHolderLoaded((DefaultHolder) argument);
    }
}
