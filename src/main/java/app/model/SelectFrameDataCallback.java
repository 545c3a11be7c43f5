/*
 * Action1 that passes each received object, without a cast, together with the held activity to
 * NewAlbumSelectFrameAct.onVideoLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

public final class SelectFrameDataCallback implements Action1 {
    private final NewAlbumSelectFrameAct act;

    public SelectFrameDataCallback(final NewAlbumSelectFrameAct newAlbumSelectFrameAct) {
        this.act = newAlbumSelectFrameAct;
    }

    @Override
    public void call(final Object o) {
        NewAlbumSelectFrameAct.onVideoLoaded(this.act, o);
    }
}
