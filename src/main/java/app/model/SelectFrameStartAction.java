/*
 * VoidCallback2 that holds one frame-select activity and, when called, passes it to
 * NewAlbumSelectFrameAct.releaseRetriever.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

public final class SelectFrameStartAction implements VoidCallback2 {
    private final NewAlbumSelectFrameAct act;

    public SelectFrameStartAction(final NewAlbumSelectFrameAct newAlbumSelectFrameAct) {
        this.act = newAlbumSelectFrameAct;
    }

    @Override
    public void call() {
        NewAlbumSelectFrameAct.releaseRetriever(this.act);
    }
}
