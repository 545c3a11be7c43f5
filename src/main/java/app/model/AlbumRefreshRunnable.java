/*
 * Runnable bound to one NewPostAlbumFrag; when run, it passes that captured fragment to the static
 * hidePanel helper.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class AlbumRefreshRunnable
        implements Runnable {
    private final NewPostAlbumFrag fragment;

    public AlbumRefreshRunnable(NewPostAlbumFrag newPostAlbumFrag) {
        this.fragment = newPostAlbumFrag;
    }

    public final void run() {
        NewPostAlbumFrag.hidePanel(this.fragment);
    }
}
