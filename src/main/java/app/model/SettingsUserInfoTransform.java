/*
 * Stateless singleton mapper that casts each value to UserProfile and returns whatever
 * SettingsFrag.transformUserInfo gives for it.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsUserInfoTransform implements Func1 {
    public static final SettingsUserInfoTransform INSTANCE = new SettingsUserInfoTransform();

    @Override
    public final Object call(Object profile) {
        return SettingsFrag.transformUserInfo((UserProfile) profile);
    }
}
