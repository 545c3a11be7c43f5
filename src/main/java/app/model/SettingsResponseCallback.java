/*
 * Stateless singleton that casts each emitted value to DefaultHolder and passes it to
 * SettingsFrag.onResponseReceived.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsResponseCallback implements Action1 {
    public static final SettingsResponseCallback INSTANCE = new SettingsResponseCallback();

    @Override
    public final void call(Object value) {
        SettingsFrag.onResponseReceived((DefaultHolder) value);
    }
}
