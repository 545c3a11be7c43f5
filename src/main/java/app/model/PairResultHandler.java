/*
 * Forwards each int array delivered through the dWB callback to ProfileMediaView.handleImageSize,
 * along with the view and ImageInfo captured at construction.
 */
package app.model;

import app.model.dWB;

public final class PairResultHandler implements dWB {
    private final ProfileMediaView mediaView;
    private final ImageInfo image;

    public PairResultHandler(ProfileMediaView profileMediaView, ImageInfo imageInfo) {
        this.mediaView = profileMediaView;
        this.image = imageInfo;
    }

    @Override
    public final void call(Object obj) {
        ProfileMediaView.handleImageSize(this.mediaView, this.image, (int[]) obj);
    }
}
