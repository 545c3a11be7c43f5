/*
 * Action1 that casts each received object to Throwable and passes it, with the held activity, to
 * NewAlbumSelectFrameAct.onLoadFailed.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

public final class SelectFrameErrorCallback implements Action1 {
    private final NewAlbumSelectFrameAct act;

    public SelectFrameErrorCallback(final NewAlbumSelectFrameAct newAlbumSelectFrameAct) {
        this.act = newAlbumSelectFrameAct;
    }

    @Override
    public void call(final Object o) {
        NewAlbumSelectFrameAct.onLoadFailed(this.act, (Throwable)o);
    }
}
