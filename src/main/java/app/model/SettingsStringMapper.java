/*
 * Stateless singleton mapper that casts each value to String and returns the result of
 * SettingsFrag.mapString.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsStringMapper implements Func1 {
    public static final SettingsStringMapper INSTANCE = new SettingsStringMapper();

    @Override
    public final Object call(Object input) {
        return SettingsFrag.mapString((String) input);
    }
}
