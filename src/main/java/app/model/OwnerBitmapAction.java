package app.model;

import android.graphics.Bitmap;

/**
 * Hands each emitted Bitmap to ProfileCardView.onBitmap for this card.
 */
final class OwnerBitmapAction implements dWB {
    public OwnerBitmapAction(ProfileCardView owner) {
        this.owner = owner;
    }

    private final ProfileCardView owner;

    @Override
    public final void call(Object bitmap) {
        ProfileCardView.onBitmap(this.owner, (Bitmap)bitmap);
    }
}
