package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives the location setting of the current user.
 */
public final class LocationSettingAction implements Action1 {
    private final SettingsFrag frag;

    public LocationSettingAction(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.onLocationSettingChanged(frag, (UserProfile7.Location) argument);
    }
}
