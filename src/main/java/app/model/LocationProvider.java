package app.model;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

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

  /**
   * The newest fix that any of the device's providers holds; null without one or without the
   * location permission.
   */
  public final Location getLastKnownLocation() {
    LocationManager manager = PutongApp.context == null ? null
        : (LocationManager) PutongApp.context.getSystemService(Context.LOCATION_SERVICE);
    Location newest = null;
    if (manager != null) {
      for (String provider : manager.getProviders(true)) {
        try {
          Location location = manager.getLastKnownLocation(provider);
          if (location != null && (newest == null || location.getTime() > newest.getTime())) {
            newest = location;
          }
        } catch (SecurityException e) {
          return null;
        }
      }
    }
    return newest;
  }
}
