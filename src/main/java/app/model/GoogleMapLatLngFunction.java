/*
 * Func1 that casts its argument to LatLng and returns whatever GoogleMapAct.reverseGeocodeAt
 * yields for the held activity and that point.
 */
package app.model;

import com.google.android.gms.maps.model.LatLng;
import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class GoogleMapLatLngFunction implements Func1 {
    private final GoogleMapAct activity;

    @Override
    public final Object call(Object latLng) {
        return GoogleMapAct.reverseGeocodeAt(this.activity, (LatLng) latLng);
    }

    public GoogleMapLatLngFunction(GoogleMapAct activity) {
        this.activity = activity;
    }
}
