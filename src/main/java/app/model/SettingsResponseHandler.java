/*
 * Stateless singleton that casts each emitted value to DefaultHolder and passes it to
 * SettingsFrag.handleResponse.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsResponseHandler implements Action1 {
    public static final SettingsResponseHandler INSTANCE = new SettingsResponseHandler();

    @Override
    public final void call(Object value) {
        SettingsFrag.handleResponse((DefaultHolder) value);
    }
}
