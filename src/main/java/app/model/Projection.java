package app.model;

import android.os.IInterface;

/**
 * The map service's handle on the map's projection between screen points and coordinates, as
 * MapDelegate.getProjection hands it out.
 */
public interface Projection extends IInterface {
}
