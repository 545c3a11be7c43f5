package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives location updates.
 */
public final class diq implements Action1 {
    private final SettingsFrag frag;

    public diq(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.onLocationUpdate(frag, (android.location.Location) argument);
    }
}
