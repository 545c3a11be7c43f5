package app.model;

import android.graphics.Bitmap;

/**
 * Scales icon bitmaps to the size a view draws them at.
 */
public final class BitmapUtil2 {

    /**
     * A copy of the bitmap scaled to width x height pixels, rounded and never below 1, with
     * filtering on.
     */
    public static Bitmap scale(Bitmap bitmap, float width, float height) {
        int w = Math.max(1, Math.round(width));
        int h = Math.max(1, Math.round(height));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    public static Bitmap resize(Bitmap bitmap, float width, float height) {
        return scale(bitmap, width, height);
    }
}
