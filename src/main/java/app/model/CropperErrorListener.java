package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumCropperAct;

/**
 * Crop error callback that shows each Throwable through showCropError on the held cropper
 * activity.
 */
public final class CropperErrorListener implements CropImageView2.CropperErrorCallback {
    private final NewAlbumCropperAct act;

    public CropperErrorListener(final NewAlbumCropperAct newAlbumCropperAct) {
        this.act = newAlbumCropperAct;
    }

    @Override
    public void onError(final Throwable t) {
        NewAlbumCropperAct.showCropError(this.act, t);
    }
}
