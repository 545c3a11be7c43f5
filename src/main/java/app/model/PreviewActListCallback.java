/*
 * Action1 that casts each received object to a raw ArrayList and passes it, with the held
 * NewAlbumPreviewAct, to NewAlbumPreviewAct.finishWithSelection.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumPreviewAct;

import java.util.ArrayList;

public final class PreviewActListCallback implements Action1 {
    private final NewAlbumPreviewAct act;

    public PreviewActListCallback(final NewAlbumPreviewAct newAlbumPreviewAct) {
        this.act = newAlbumPreviewAct;
    }

    @Override
    public void call(final Object o) {
        NewAlbumPreviewAct.finishWithSelection(this.act, (ArrayList)o);
    }
}
