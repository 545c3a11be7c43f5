/*
 * Stateless singleton that casts each value to Throwable and passes it to SettingsFrag.logError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsErrorLogger implements Action1 {
    public static final SettingsErrorLogger INSTANCE = new SettingsErrorLogger();

    @Override
    public final void call(Object value) {
        SettingsFrag.logError((Throwable) value);
    }
}
