/*
 * Action1 that pairs a received Bitmap with the int array given at construction and passes both,
 * plus the owning HomeMenuView, to access$29100.
 */
package app.model;

import android.graphics.Bitmap;

final class BitmapAction implements Action1 {
    private final HomeMenuView owner;
    private final int[] ids;

    public BitmapAction(HomeMenuView owner, int[] ids) {
        this.owner = owner;
        this.ids = ids;
    }

    @Override
    public final void call(Object value) {
        HomeMenuView.access$29100(owner, ids, (Bitmap) value);
    }
}
