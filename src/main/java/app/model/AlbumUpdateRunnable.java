/*
 * Runnable bound to one NewPostAlbumFrag; when run, it passes that captured fragment to the static
 * showPanel helper.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class AlbumUpdateRunnable
        implements Runnable {
    private final NewPostAlbumFrag fragment;

    public AlbumUpdateRunnable(NewPostAlbumFrag newPostAlbumFrag) {
        this.fragment = newPostAlbumFrag;
    }

    public final void run() {
        NewPostAlbumFrag.showPanel(this.fragment);
    }
}
