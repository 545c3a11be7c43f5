/*
 * Runnable that captures a GeoUtils, a Location and a force flag. When run, it passes all three to
 * GeoUtils.updateLocation, so the update happens on whichever thread runs it.
 */
package app.model;

import android.location.Location;

final class LocationTask2 implements Runnable
{
    private final GeoUtils helper;
    private final Location location;
    private final boolean force;

    public LocationTask2(final GeoUtils helper, final Location location, final boolean force)
    {
        this.helper = helper;
        this.location = location;
        this.force = force;
    }

    @Override
    public final void run()
    {
        GeoUtils.updateLocation( this.helper, this.location, this.force );
    }
}
