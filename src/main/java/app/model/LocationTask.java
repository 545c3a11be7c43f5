package app.model;

import android.location.Location;

/**
 * Holds the arguments so that GeoUtils.dispatchLastKnownLocation runs only when run() is called.
 */
final class LocationTask implements Runnable
{
    private final GeoUtils helper;
    private final Location location;

    public LocationTask(final GeoUtils helper, final Location location)
    {
        this.helper = helper;
        this.location = location;
    }

    @Override
    public final void run()
    {
        GeoUtils.dispatchLastKnownLocation( this.helper, this.location );
    }
}
