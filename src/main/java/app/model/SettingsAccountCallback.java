/*
 * Casts each emitted value to ContactInfo and passes it, with the fragment given at construction,
 * to SettingsFrag.handleAccount.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsAccountCallback implements Action1 {
    private final SettingsFrag fragment;

    public SettingsAccountCallback(SettingsFrag frag) {
        this.fragment = frag;
    }

    @Override
    public final void call(Object value) {
        SettingsFrag.handleAccount(fragment, (ContactInfo) value);
    }
}
