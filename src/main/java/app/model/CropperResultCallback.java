/*
 * Adapts dWB to the album cropper: call casts its value to Bundle and passes it, with the activity
 * held since construction, to NewAlbumCropperAct.setupCropper.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumCropperAct;

import app.model.dWB;

public final class CropperResultCallback implements dWB {
    private final NewAlbumCropperAct activity;

    public CropperResultCallback(NewAlbumCropperAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        NewAlbumCropperAct.setupCropper(this.activity, (Bundle)value);
    }
}
