package app.model;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

/**
 * Makes bitmaps for the image pipeline, each handed out as a reference that gives the bitmap back
 * to where it came from once closed. The two names are one call; a maker overrides one of them.
 */
public abstract class BitmapPoolBase {

    public CloseableReference<Bitmap> createBitmap(int width, int height, Bitmap.Config config) {
        return alloc(width, height, config);
    }

    public CloseableReference<Bitmap> alloc(int width, int height, Bitmap.Config config) {
        return createBitmap(width, height, config);
    }
}
