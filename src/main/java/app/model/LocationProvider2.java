/*
 * Holds an application context and a mutable latitude and longitude pair that LocationUpdater
 * fills from the first location fix it gets.
 */
package app.model;

import android.content.Context;

public final class LocationProvider2 {

  public Context appContext;
  public Coordinates location = new Coordinates();

  public static LocationProvider2 instance;

  public LocationProvider2(Context context) {
    // Keep only the application context.
    appContext = context.getApplicationContext();
  }

  public static final class Coordinates {
    public float latitude;
    public float longitude;
  }
}
