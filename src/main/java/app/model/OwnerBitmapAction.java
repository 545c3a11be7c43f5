package app.model;

import android.graphics.Bitmap;

/**
 * Hands each emitted Bitmap to HomeCardView.onBitmap for this card.
 */
final class OwnerBitmapAction implements dWB {
    public OwnerBitmapAction(HomeCardView owner) {
        this.owner = owner;
    }

    private final HomeCardView owner;

    @Override
    public final void call(Object bitmap) {
        HomeCardView.onBitmap(this.owner, (Bitmap)bitmap);
    }
}
