/*
 * Casts each emitted value to UserProfile and passes it, together with the fragment captured at
 * construction, to SettingsFrag.handleUserProfile.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsUserProfileCallback implements Action1 {
    private final SettingsFrag fragment;

    public SettingsUserProfileCallback(SettingsFrag frag) {
        this.fragment = frag;
    }

    @Override
    public final void call(Object value) {
        SettingsFrag.handleUserProfile(fragment, (UserProfile) value);
    }
}
