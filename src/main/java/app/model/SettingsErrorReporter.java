/*
 * Stateless singleton that casts each value to Throwable and passes it to
 * SettingsFrag.reportError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsErrorReporter implements Action1 {
    public static final SettingsErrorReporter INSTANCE = new SettingsErrorReporter();

    @Override
    public final void call(Object value) {
        SettingsFrag.reportError((Throwable) value);
    }
}
