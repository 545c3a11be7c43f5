/*
 * Defers a call to VoteCardView.applyBitmap: the presenter, string and bitmap are fixed at
 * construction, and each run passes those same three values on.
 */
package app.model;

import android.graphics.Bitmap;

final class BitmapRunnable implements Runnable {

    private final VoteCardView presenter;

    private final String str;

    private final Bitmap bitmap;


    public BitmapRunnable(final VoteCardView presenter,
                          final String str,
                          final Bitmap bitmap) {
        this.presenter = presenter;
        this.str = str;
        this.bitmap = bitmap;
    }


    @Override
    public final void run() {
        VoteCardView.applyBitmap(this.presenter, this.str, this.bitmap);
    }
}
