/*
 * Stateless Action1 with a shared INSTANCE; it casts each emitted error to Throwable and passes it
 * to SettingsFrag.handleSaveError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragSaveErrorConsumer implements Action1 {
    public static final SettingsFragSaveErrorConsumer INSTANCE = new SettingsFragSaveErrorConsumer();


    @Override
    public final void call(Object error)
    {
        SettingsFrag.handleSaveError((Throwable) error);
    }
}
