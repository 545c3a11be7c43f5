/*
 * Click listener that holds one NewAlbumPreviewAct and, on each click, passes that activity and
 * the clicked view to NewAlbumPreviewAct.onSelectClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumPreviewAct;

public final class PreviewActToggleClick implements View.OnClickListener {
    private final NewAlbumPreviewAct act;

    public PreviewActToggleClick(final NewAlbumPreviewAct newAlbumPreviewAct) {
        this.act = newAlbumPreviewAct;
    }

    @Override
    public void onClick(final View view) {
        NewAlbumPreviewAct.onSelectClicked(this.act, view);
    }
}
