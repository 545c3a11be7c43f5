/*
 * Receives a loaded value as an Action1 callback, casts it to Bitmap and passes it to
 * VoteCardView.onBitmapLoaded with the captured presenter, colors array and key; a value that is
 * not a Bitmap fails the cast.
 */
package app.model;

import android.graphics.Bitmap;

final class BitmapCallback2 implements Action1 {

    private final VoteCardView presenter;

    private final int[] colors;

    private final String key;


    public BitmapCallback2(final VoteCardView presenter,
                           final int[] colors,
                           final String key) {
        this.presenter = presenter;
        this.colors = colors;
        this.key = key;
    }


    @Override
    public final void call(final Object value) {
        VoteCardView.onBitmapLoaded(this.presenter, this.colors, this.key, (Bitmap) value);
    }
}
