/*
 * Stateless Action1 with a shared INSTANCE; it casts each emitted error to Throwable and passes it
 * to SettingsFrag.handleLoadError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragLoadErrorConsumer implements Action1 {
    public static final SettingsFragLoadErrorConsumer INSTANCE = new SettingsFragLoadErrorConsumer();


    @Override
    public final void call(Object error)
    {
        SettingsFrag.handleLoadError((Throwable) error);
    }
}
