/*
 * Casts each emitted value to GeoPlace and passes it, with the fragment captured at construction,
 * to SettingsFrag.handlePlace.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsUserCallback implements Action1 {
    private final SettingsFrag fragment;

    public SettingsUserCallback(SettingsFrag frag) {
        this.fragment = frag;
    }

    @Override
    public final void call(Object value) {
        SettingsFrag.handlePlace(fragment, (GeoPlace) value);
    }
}
