/*
 * Stateless Action1 with a shared INSTANCE; it casts each emitted error to Throwable and passes it
 * to SettingsFrag.handleDismissError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragDismissErrorConsumer implements Action1 {
    public static final SettingsFragDismissErrorConsumer INSTANCE = new SettingsFragDismissErrorConsumer();


    @Override
    public final void call(Object error)
    {
        SettingsFrag.handleDismissError((Throwable) error);
    }
}
