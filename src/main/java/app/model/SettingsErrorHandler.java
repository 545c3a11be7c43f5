/*
 * Stateless singleton that casts each value to Throwable and passes it to
 * SettingsFrag.handleError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsErrorHandler implements Action1 {
    public static final SettingsErrorHandler INSTANCE = new SettingsErrorHandler();

    @Override
    public final void call(Object value) {
        SettingsFrag.handleError((Throwable) value);
    }
}
