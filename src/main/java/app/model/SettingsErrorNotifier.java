/*
 * Stateless singleton that casts each value to Throwable and passes it to
 * SettingsFrag.notifyError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsErrorNotifier implements Action1 {
    public static final SettingsErrorNotifier INSTANCE = new SettingsErrorNotifier();

    @Override
    public final void call(Object value) {
        SettingsFrag.notifyError((Throwable) value);
    }
}
