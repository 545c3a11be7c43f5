package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives location updates.
 */
public final class SettingsLocationUpdateAction implements Action1 {
    private final SettingsFrag frag;

    public SettingsLocationUpdateAction(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.onLocationUpdate(frag, (android.location.Location) argument);
    }
}
