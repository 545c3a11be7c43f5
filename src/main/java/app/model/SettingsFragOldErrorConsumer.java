/*
 * Action1 bound to one SettingsFragOld; it casts each emitted error to Throwable and passes both
 * to SettingsFragOld.onSignoutError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFragOld;

public final class SettingsFragOldErrorConsumer implements Action1 {

    private final SettingsFragOld settingsFragOld;


    public SettingsFragOldErrorConsumer(SettingsFragOld settingsFragOld)
    {
        this.settingsFragOld = settingsFragOld;
    }


    @Override
    public final void call(Object error)
    {
        SettingsFragOld.onSignoutError(settingsFragOld, (Throwable) error);
    }
}
