/*
 * Anything that can supply a Bitmap on request.
 */
package com.dorviria.mcamera.mask.source;

import android.graphics.Bitmap;

public interface BitmapSource {
   Bitmap getBitmap();
}
