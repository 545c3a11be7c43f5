/*
 * Crop error callback that can serve either of two cropper screens. Each constructor sets one
 * target and leaves the other null, and onError sends the Throwable to that target's
 * showCropError.
 */
package app.model;

import com.p1.mobile.android.ui.cropiwa.CropperAct;
import com.p1.mobile.putong.newui.mediapicker.NewAlbumCropperAct;

public final class CropperErrorListener implements CropImageView2.CropperErrorCallback {
    private final NewAlbumCropperAct act;
    // set instead of act when the plain cropper is the one shown
    private final CropperAct cropperAct;

    public CropperErrorListener(final NewAlbumCropperAct newAlbumCropperAct) {
        this.act = newAlbumCropperAct;
        this.cropperAct = null;
    }

    public CropperErrorListener(final CropperAct cropperAct) {
        this.act = null;
        this.cropperAct = cropperAct;
    }

    @Override
    public void onError(final Throwable t) {
        // cropperAct is tested first; when it is null, the error goes to act, which the other
        // constructor set.
        if (this.cropperAct != null) {
            CropperAct.showCropError(this.cropperAct, t);
        } else {
            NewAlbumCropperAct.showCropError(this.act, t);
        }
    }
}
