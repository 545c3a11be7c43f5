/*
 * Stateless singleton that casts each value to Throwable and passes it to SettingsFrag.trackError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsErrorTracker implements Action1 {
    public static final SettingsErrorTracker INSTANCE = new SettingsErrorTracker();

    @Override
    public final void call(Object value) {
        SettingsFrag.trackError((Throwable) value);
    }
}
