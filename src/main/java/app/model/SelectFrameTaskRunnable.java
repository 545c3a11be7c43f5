/*
 * Runnable that holds a frame-select activity and a VideoPlayerView2, both fixed at construction.
 * Each time it runs, it passes the pair to NewAlbumSelectFrameAct.onVideoViewReady.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

public final class SelectFrameTaskRunnable implements Runnable {
    private final NewAlbumSelectFrameAct act;
    private final VideoPlayerView2 playerView;

    public SelectFrameTaskRunnable(final NewAlbumSelectFrameAct newAlbumSelectFrameAct, final VideoPlayerView2 videoPlayerView2) {
        this.act = newAlbumSelectFrameAct;
        this.playerView = videoPlayerView2;
    }

    @Override
    public void run() {
        NewAlbumSelectFrameAct.onVideoViewReady(this.act, this.playerView);
    }
}
