/*
 * Implements dWe.u1c3 by handing each dWk it receives to ProfileMediaView.applyImageResponse
 * together with the ImageInfo captured at construction.
 */
package app.model;

import app.model.dWe;
import app.model.dWk;

final class ResultConsumer3 implements dWe.u1c3 {
    private final ImageInfo image;

    public ResultConsumer3(ImageInfo imageInfo) {
        this.image = imageInfo;
    }

    @Override
    public final void call(Object obj) {
        ProfileMediaView.applyImageResponse(this.image, (dWk) obj);
    }
}
