/*
 * Stateless Func1 that converts an android Location into whatever MapAct.toLatLng returns;
 * INSTANCE is the shared copy.
 */
package app.model;

import android.location.Location;

import com.p1.mobile.putong.ui.map.MapAct;

public final class MapLocationMapper implements Func1 {
    public static final MapLocationMapper INSTANCE = new MapLocationMapper();

    @Override
    public Object call(Object location) {
        return MapAct.toLatLng((Location) location);
    }
}
