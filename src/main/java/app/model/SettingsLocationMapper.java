/*
 * Stateless singleton mapper that casts each value to Location and returns whatever
 * SettingsFrag.mapLocation gives for it.
 */
package app.model;

import android.location.Location;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsLocationMapper implements Func1 {
    public static final SettingsLocationMapper INSTANCE = new SettingsLocationMapper();

    @Override
    public final Object call(Object location) {
        return SettingsFrag.mapLocation((Location) location);
    }
}
