/*
 * Click listener that holds one NewAlbumCropperAct and, on each click, passes that activity and
 * the clicked view to NewAlbumCropperAct.resetCrop.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumCropperAct;

public final class CropperBackClick implements View.OnClickListener {
    private final NewAlbumCropperAct act;

    public CropperBackClick(final NewAlbumCropperAct newAlbumCropperAct) {
        this.act = newAlbumCropperAct;
    }

    @Override
    public void onClick(final View view) {
        NewAlbumCropperAct.resetCrop(this.act, view);
    }
}
