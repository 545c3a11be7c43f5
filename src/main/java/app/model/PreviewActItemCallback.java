/*
 * Action1 that casts each received object to MediaPickerState and passes it, with the held
 * activity, to NewAlbumPreviewAct.applyState.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumPreviewAct;

public final class PreviewActItemCallback implements Action1 {
    private final NewAlbumPreviewAct act;

    public PreviewActItemCallback(final NewAlbumPreviewAct newAlbumPreviewAct) {
        this.act = newAlbumPreviewAct;
    }

    @Override
    public void call(final Object o) {
        NewAlbumPreviewAct.applyState(this.act, (MediaPickerState)o);
    }
}
