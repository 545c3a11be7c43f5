/*
 * Click listener that holds one NewAlbumCropperAct and, on each click, passes that activity and
 * the clicked view to NewAlbumCropperAct.cropImage.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumCropperAct;

public final class CropperConfirmClick implements View.OnClickListener {
    private final NewAlbumCropperAct act;

    public CropperConfirmClick(final NewAlbumCropperAct newAlbumCropperAct) {
        this.act = newAlbumCropperAct;
    }

    @Override
    public void onClick(final View view) {
        NewAlbumCropperAct.cropImage(this.act, view);
    }
}
