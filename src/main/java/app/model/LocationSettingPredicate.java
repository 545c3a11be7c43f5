package app.model;

import android.location.Location;
import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Whether a location is recent enough to use.
 */
public final class LocationSettingPredicate implements dWL {
    public static final LocationSettingPredicate INSTANCE = new LocationSettingPredicate();

    @Override
    public final Object ˋᶥ(Object value) {
        return MainBaseAct.isLocationRecent((Location) value);
    }
}
