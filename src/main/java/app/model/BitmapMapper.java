/*
 * Maps each Bitmap through the dWL function to ProfileMediaView.toBitmapResult, paired with the
 * ImageInfo captured at construction.
 */
package app.model;

import android.graphics.Bitmap;

import app.model.dWL;

final class BitmapMapper implements dWL {
    private final ImageInfo image;

    public BitmapMapper(ImageInfo imageInfo) {
        this.image = imageInfo;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return ProfileMediaView.toBitmapResult(this.image, (Bitmap) obj);
    }
}
