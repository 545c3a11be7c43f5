package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives the city of the saved location.
 */
public final class SavedCityResolvedAction implements Action1 {
    private final SettingsFrag frag;

    public SavedCityResolvedAction(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.onCityResolved(frag, (GeoAddress) argument);
    }
}
