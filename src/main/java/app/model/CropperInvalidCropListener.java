package app.model;

import com.p1.mobile.android.ui.cropiwa.CropperAct;

/**
 * Tells the cropper that the crop area is invalid, so it drops its progress and shows the failure.
 */
public final class CropperInvalidCropListener implements CropImageView2.InvalidCroppingListener {
    private final CropperAct act;

    public CropperInvalidCropListener(final CropperAct cropperAct) {
        this.act = cropperAct;
    }

    @Override
    public void onInvalidCropping() {
        CropperAct.showInvalidCropMessage(this.act);
    }
}
