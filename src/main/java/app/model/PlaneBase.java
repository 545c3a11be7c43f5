/*
 * Abstract subclass of android.media.Image.Plane adding only a no-argument constructor.
 */
package app.model;

import android.media.Image;

public abstract class PlaneBase extends Image.Plane {
    public PlaneBase() {
        super();
    }
}
