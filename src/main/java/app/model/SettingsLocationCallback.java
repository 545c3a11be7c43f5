/*
 * Casts each emitted value to android.location.Location and passes it, with the fragment captured
 * at construction, to SettingsFrag.handleLocation.
 */
package app.model;

import android.location.Location;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsLocationCallback implements Action1 {
    private final SettingsFrag fragment;

    public SettingsLocationCallback(SettingsFrag frag) {
        this.fragment = frag;
    }

    @Override
    public final void call(Object value) {
        SettingsFrag.handleLocation(fragment, (Location) value);
    }
}
