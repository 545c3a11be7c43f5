/*
 * Click listener that holds one NewAlbumPreviewAct and, on each click, passes that activity and
 * the clicked view to NewAlbumPreviewAct.onCompleteClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumPreviewAct;

public final class PreviewActDoneClick implements View.OnClickListener {
    private final NewAlbumPreviewAct act;

    public PreviewActDoneClick(final NewAlbumPreviewAct newAlbumPreviewAct) {
        this.act = newAlbumPreviewAct;
    }

    @Override
    public void onClick(final View view) {
        NewAlbumPreviewAct.onCompleteClicked(this.act, view);
    }
}
