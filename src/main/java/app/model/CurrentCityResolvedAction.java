package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives the city of the current location.
 */
public final class CurrentCityResolvedAction implements Action1 {
    private final SettingsFrag frag;

    public CurrentCityResolvedAction(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.onCurrentCityResolved(frag, (GeoAddress) argument);
    }
}
