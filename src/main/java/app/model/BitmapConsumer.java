/*
 * Forwards each Bitmap received through the dWB callback to ProfileMediaView.applyBitmap, together
 * with the dWk captured at construction.
 */
package app.model;

import android.graphics.Bitmap;

import app.model.dWB;
import app.model.dWk;

final class BitmapConsumer implements dWB {
    private final dWk subscriber;

    public BitmapConsumer(dWk subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void call(Object obj) {
        ProfileMediaView.applyBitmap(this.subscriber, (Bitmap) obj);
    }
}
