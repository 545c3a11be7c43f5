/*
 * Stateless singleton mapper that casts each value to UserProfile and returns whatever
 * SettingsFrag.mapAccount gives.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsAccountMapper implements Func1 {
    public static final SettingsAccountMapper INSTANCE = new SettingsAccountMapper();

    @Override
    public final Object call(Object profile) {
        return SettingsFrag.mapAccount((UserProfile) profile);
    }
}
