/*
 * A serializable transformation that maps one bitmap to another bitmap.
 */
package app.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public interface BitmapTransform2 extends Serializable {
  Bitmap transform(Bitmap bitmap);
}
