/*
 * Runnable that captures a SeeFloatGuide and an ImageView and, when run, gives both to
 * SeeFloatGuide.access$11500.
 */
package app.model;

import android.widget.ImageView;

final class ImageRunnable implements Runnable {
    private final SeeFloatGuide owner;
    private final ImageView image;

    public ImageRunnable(SeeFloatGuide owner, ImageView image) {
        this.owner = owner;
        this.image = image;
    }

    @Override
    public final void run() {
        SeeFloatGuide.access$11500(owner, image);
    }
}
