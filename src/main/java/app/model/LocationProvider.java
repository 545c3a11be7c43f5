package app.model;

import android.location.Location;

public final class LocationProvider implements StatListener {

  public static final LocationProvider INSTANCE = new LocationProvider();

  @Override
  public final GeoLocation getLastLocation() {
    final Location location = PutongApp.locationService.getLastKnownLocation();
    if (location != null) {
      return new GeoLocation(location.getLatitude(),
          location.getLongitude());
    }
    return null;
  }
}
