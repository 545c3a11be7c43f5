/*
 * Stateless singleton mapper that casts each value to UserProfile and returns whatever
 * SettingsFrag.mapUserInfo gives.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsUserInfoMapper implements Func1 {
    public static final SettingsUserInfoMapper INSTANCE = new SettingsUserInfoMapper();

    @Override
    public final Object call(Object input) {
        return SettingsFrag.mapUserInfo((UserProfile) input);
    }
}
