/*
 * Stateless singleton mapper that casts each value to DefaultHolder and returns whatever
 * SettingsFrag.mapResponse gives.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsResponseMapper implements Func1 {
    public static final SettingsResponseMapper INSTANCE = new SettingsResponseMapper();

    @Override
    public final Object call(Object holder) {
        return SettingsFrag.mapResponse((DefaultHolder) holder);
    }
}
