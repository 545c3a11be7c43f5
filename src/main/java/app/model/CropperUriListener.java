/*
 * Cropper URI callback that holds one NewAlbumCropperAct and, when a Uri is ready, passes that
 * activity and the Uri to NewAlbumCropperAct.finishWithResult.
 */
package app.model;

import android.net.Uri;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumCropperAct;

public final class CropperUriListener implements CropImageView2.CropperUriCallback {
    private final NewAlbumCropperAct act;

    public CropperUriListener(final NewAlbumCropperAct newAlbumCropperAct) {
        this.act = newAlbumCropperAct;
    }

    @Override
    public void onUriReady(final Uri uri) {
        NewAlbumCropperAct.finishWithResult(this.act, uri);
    }
}
