package app.model;

import android.os.Bundle;

import com.p1.mobile.android.ui.cropiwa.CropperAct;

/**
 * Sets the cropper's view up once the activity is ready, with the saved state it was created with.
 */
public final class CropperSetupAction implements Action1<Bundle> {
    private final CropperAct act;

    public CropperSetupAction(final CropperAct cropperAct) {
        this.act = cropperAct;
    }

    @Override
    public void call(final Bundle savedInstanceState) {
        CropperAct.setupCropper(this.act, savedInstanceState);
    }
}
