package app.model;

import android.graphics.Bitmap;

/**
 * Stand-in for Google Maps (Play services, not served by a registry): makes the images that
 * markers are drawn with.
 */
public final class MarkerIconFactory {

    private MarkerIconFactory() {
    }

    public static MarkerDescriptor fromResource(int resId) {
        return new MarkerDescriptor(resId, null);
    }

    public static MarkerDescriptor fromBitmap(Bitmap bitmap) {
        return new MarkerDescriptor(0, bitmap);
    }
}
