package app.model;

import android.graphics.Bitmap;

/**
 * Stand-in for Google Maps (Play services, not served by a registry): the image of a marker, a
 * drawable resource or a bitmap, as MarkerIconFactory makes it.
 */
public final class MarkerDescriptor {
    /** The drawable resource; 0 when the image is a bitmap. */
    public final int resId;
    /** The bitmap; null when the image is a resource. */
    public final Bitmap bitmap;

    MarkerDescriptor(int resId, Bitmap bitmap) {
        this.resId = resId;
        this.bitmap = bitmap;
    }
}
