/*
 * Callable that runs the platform Geocoder for one location and asks for at most 10 addresses. The
 * blocking lookup can throw IOException, which reaches the Observable's error path in
 * GoogleAddressProvider.
 */
package app.model;

import android.location.Geocoder;
import android.location.Location;

import com.p1.mobile.android.app.Act;

import java.io.IOException;
import java.util.concurrent.Callable;

final class GeocodeTask implements Callable {
    private final Act activity;
    private final Location location;

    @Override
    public final Object call() throws IOException {
        Geocoder geocoder = new Geocoder(this.activity);
        return geocoder.getFromLocation(this.location.getLatitude(), this.location.getLongitude(), 10);
    }

    public GeocodeTask(Act activity, Location location) {
        this.activity = activity;
        this.location = location;
    }
}
