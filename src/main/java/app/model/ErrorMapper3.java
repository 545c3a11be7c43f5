/*
 * Error-mapping function that casts the received value to Throwable and returns
 * GoogleMapAct.fallbackAddress built from the stored latitude, longitude and that error.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class ErrorMapper3 implements dWL {
    private final double latitude;
    private final double longitude;

    public ErrorMapper3(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object ˋᶥ(Object error) {
        return GoogleMapAct.fallbackAddress(this.latitude, this.longitude, (Throwable) error);
    }
}
