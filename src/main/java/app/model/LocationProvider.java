package app.model;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class LocationProvider implements StatListener {

  public static final LocationProvider INSTANCE = new LocationProvider();

  /** A debug switch: while on, every refresh reports mockLatitude/mockLongitude instead of a fix. */
  public final AtomicBoolean mockEnabled = new AtomicBoolean(false);
  public final AtomicReference<Double> mockLatitude = new AtomicReference<>(0.0D);
  public final AtomicReference<Double> mockLongitude = new AtomicReference<>(0.0D);

  // The newest location: the last known fix once started, then each new one.
  private final BehaviorSubject<Location> updates = BehaviorSubject.create();

  private final LocationListener listener = new LocationListener() {
    @Override
    public void onLocationChanged(Location location) {
      publish(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
  };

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

  private void publish(Location location) {
    if (location != null) {
      updates.onNext(location);
    }
  }

  private LocationManager manager() {
    return PutongApp.context == null ? null
        : (LocationManager) PutongApp.context.getSystemService(Context.LOCATION_SERVICE);
  }

  /** Reports the last known fix and asks each enabled provider for a new one. */
  public final void start() {
    refresh();
  }

  public final void restart() {
    start();
  }

  /**
   * Asks for one new fix from each enabled provider (the mock location when mocking is on); the
   * answer comes through locationUpdates().
   */
  public final void refresh() {
    if (mockEnabled.get()) {
      Location mock = new Location("mock");
      mock.setLatitude(mockLatitude.get());
      mock.setLongitude(mockLongitude.get());
      mock.setTime(System.currentTimeMillis());
      publish(mock);
      return;
    }
    if (updates.getValue() == null) {
      publish(getLastKnownLocation());
    }
    LocationManager manager = manager();
    if (manager == null) {
      return;
    }
    for (String provider : manager.getProviders(true)) {
      try {
        manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
      } catch (SecurityException | IllegalArgumentException e) {
        // no permission, or the provider went away: the last known fix stands
      }
    }
  }

  public final void requestUpdate() {
    refresh();
  }

  public final void requestLocation() {
    refresh();
  }

  public final void refreshNow() {
    refresh();
  }

  public final void requestLocationUpdate() {
    refresh();
  }

  /** The newest location now, or null before any. */
  public final Location currentLocation() {
    Location location = updates.getValue();
    return location != null ? location : getLastKnownLocation();
  }

  public final Location lastLocation() {
    return currentLocation();
  }

  public final Location lastKnown() {
    return currentLocation();
  }

  public final Location getLocation() {
    return currentLocation();
  }

  /** The newest location, then each new one. */
  public final dWe<Location> locationUpdates() {
    return dWe.of(updates.asObservable());
  }

  public final dWe<Location> locationChanges() {
    return locationUpdates();
  }

  public final dWe<Location> observe() {
    return locationUpdates();
  }

  public final Observable<Location> observeLocation() {
    return updates.asObservable();
  }

  public final fNL<Location> locations() {
    final Observable<Location> source = updates.asObservable();
    return new fNL<Location>(new Observable.OnSubscribe<Location>() {
      @Override
      public void call(rx.Subscriber<? super Location> subscriber) {
        source.unsafeSubscribe(subscriber);
      }
    });
  }

  public final fNL<Location> updates() {
    return locations();
  }
}
