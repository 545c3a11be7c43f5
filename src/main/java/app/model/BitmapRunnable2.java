/*
 * Runnable that captures a HomeMenuView and a Bitmap when it is built and later hands both to
 * access$29200.
 */
package app.model;

import android.graphics.Bitmap;

final class BitmapRunnable2 implements Runnable {
    private final HomeMenuView owner;
    private final Bitmap bitmap;

    public BitmapRunnable2(HomeMenuView owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        HomeMenuView.access$29200(owner, bitmap);
    }
}
