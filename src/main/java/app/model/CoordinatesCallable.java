/*
 * Callable that runs GoogleMapAct.geocodeSync for the stored activity and coordinate pair and
 * returns its result; an IOException from that call propagates to whoever executes the Callable.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CoordinatesCallable implements Callable {
    private final GoogleMapAct activity;
    /**
     * Passed to geocodeSync as the first coordinate, ahead of longitude.
     */
    private final double altitude;
    private final double longitude;

    public CoordinatesCallable(GoogleMapAct act, double altitude, double longitude) {
        this.activity = act;
        this.altitude = altitude;
        this.longitude = longitude;
    }

    @Override
    public final Object call() throws IOException {
        return GoogleMapAct.geocodeSync(this.activity, this.altitude, this.longitude);
    }
}
