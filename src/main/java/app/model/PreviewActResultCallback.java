/*
 * Action1 that casts each received object to Media and passes it, with the held activity, to
 * NewAlbumPreviewAct.addPreviewMedia.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumPreviewAct;

public final class PreviewActResultCallback implements Action1 {
    private final NewAlbumPreviewAct act;

    public PreviewActResultCallback(final NewAlbumPreviewAct newAlbumPreviewAct) {
        this.act = newAlbumPreviewAct;
    }

    @Override
    public void call(final Object o) {
        NewAlbumPreviewAct.addPreviewMedia(this.act, (Media)o);
    }
}
