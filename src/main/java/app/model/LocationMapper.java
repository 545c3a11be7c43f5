/*
 * Mapping function that casts its input to Location and returns
 * GoogleMapAct.reverseGeocodeLocation's result for that location and the stored activity.
 */
package app.model;

import android.location.Location;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class LocationMapper implements dWL {
    private final GoogleMapAct activity;

    public LocationMapper(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final Object ˋᶥ(Object lastLocation) {
        return GoogleMapAct.reverseGeocodeLocation(this.activity, (Location) lastLocation);
    }
}
