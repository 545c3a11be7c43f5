package app.model;

import android.net.Uri;

import com.p1.mobile.android.ui.cropiwa.CropperAct;

/**
 * Finishes the cropper with the saved file once the cropped output is written.
 */
public final class CropperSaveListener implements CropImageView2.CropperUriCallback {
    private final CropperAct act;

    public CropperSaveListener(final CropperAct cropperAct) {
        this.act = cropperAct;
    }

    @Override
    public void onUriReady(final Uri uri) {
        CropperAct.finishWithResult(this.act, uri);
    }
}
