package app.model;

import android.graphics.Bitmap;

/**
 * Cuts a cropped bitmap to a shape's outline; may draw into the given bitmap and return it.
 */
public interface BitmapMask {
    Bitmap applyMask(Bitmap bitmap);
}
